/*
 * Lets a host veto URL loads and switch its touch handling.
 */
package com.alreno.ishanghai.ui.listener;

public interface TouchInterceptor {
    /**
     * 拦截url
     * @return false，如果url不会被拦截
     */
    boolean shouldIntercept(String url);

    void setTouchEnabled(boolean enabled);
}
