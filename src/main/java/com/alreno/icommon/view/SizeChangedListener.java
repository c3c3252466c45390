package com.alreno.icommon.view;

/**
 * Told the new and old size each time a view's size changes.
 */
public interface SizeChangedListener {
    void onSizeChanged(int w, int h, int oldw, int oldh);
}
