/*
 * Callback pair for the start and the end of a scroll, each passed an int.
 */
package com.alreno.ishanghai.view;

public interface PositionListener {
    void onScrollEnd(int i);

    void onScrollStart(int i);
}
