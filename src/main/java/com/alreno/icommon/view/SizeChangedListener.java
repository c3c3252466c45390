package com.alreno.icommon.view;

/**
 * Told of a view's new and old size each time it changes.
 */
public interface SizeChangedListener {

	void onSizeChanged(int w, int h, int oldw, int oldh);
}
