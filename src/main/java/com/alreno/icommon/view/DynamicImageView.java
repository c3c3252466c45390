/*
 * Passes each size change, after the ImageView's own handling, to at most one listener, which
 * setSizeListener sets.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An ImageView that tells a listener when its size changes.
 */
public class DynamicImageView extends ImageView {

	private SizeChangedListener sizeListener;

	public DynamicImageView(Context context) {
		super(context);
	}

	public DynamicImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Runs after super, so the view already reports its new size; with no listener set, the
		// change goes nowhere.
		if (sizeListener != null) sizeListener.onSizeChanged(w, h, oldw, oldh);
	}

	/**
	 * Replaces any earlier listener; passing null stops the calls.
	 */
	public void setSizeListener(SizeChangedListener sizeListener) {
		this.sizeListener = sizeListener;
	}
}
