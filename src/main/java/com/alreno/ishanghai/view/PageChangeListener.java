/*
 * Callback contract for the selected page index and scroll-state changes.
 */
package com.alreno.ishanghai.view;

public interface PageChangeListener {
    void onPageSelected(int pos);

    void onScrollStateChanged(int state);
}
