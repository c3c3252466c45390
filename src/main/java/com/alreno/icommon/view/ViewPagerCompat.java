package com.alreno.icommon.view;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * A ViewPager whose pages can take the touches: in view touch mode the pager does not take a
 * drag for itself, so a page's own horizontal gestures reach the page.
 */
public class ViewPagerCompat extends ViewPager {

	private boolean viewTouchMode;

	public ViewPagerCompat(Context context) {
		super(context);
	}

	public ViewPagerCompat(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setViewTouchMode(boolean viewTouchMode) {
		this.viewTouchMode = viewTouchMode;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		return !viewTouchMode && super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean arrowScroll(int direction) {
		return !viewTouchMode && super.arrowScroll(direction);
	}
}
