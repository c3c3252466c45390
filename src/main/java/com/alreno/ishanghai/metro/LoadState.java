package com.alreno.ishanghai.metro;

/**
 * 加载状态
 * {@link #unready}表示Fragment还没准备好,{@link #retrieving}表示正在生成相应Item,
 * {@link #ready}表示准备好了, {@link #arranged}表示已经布局过。
 */
public enum LoadState {
    /**
     * The normal order is unready, retrieving, ready, arranged. onDestroy returns the state to
     * unready.
     */
    unready, retrieving, ready, arranged
}
