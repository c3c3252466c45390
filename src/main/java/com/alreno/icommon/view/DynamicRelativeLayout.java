/*
 * Forwards each size change of this layout to one optional listener after the superclass has
 * handled it.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class DynamicRelativeLayout extends RelativeLayout {

	public DynamicRelativeLayout(Context context) {
		super(context);
	}

	public DynamicRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Only one listener is held, so setting another replaces it and setting null stops forwarding.
	 */
	private SizeChangedListener sizeListener;
	

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// Size changes that happen before setSizeListener is called are not reported.
		if( sizeListener != null ) sizeListener.onSizeChanged(w, h, oldw, oldh);
	}

	public void setSizeListener(SizeChangedListener sizeListener) {
		this.sizeListener = sizeListener;
	}
	
	
}
