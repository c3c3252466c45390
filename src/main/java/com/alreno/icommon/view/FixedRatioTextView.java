/*
 * Text view whose measured size follows a widthRatio:heightRatio aspect ratio read from XML
 * attributes, derived after the normal text measurement.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.TextView;

import com.alreno.icommon.ViewStyleAttrs;

public class FixedRatioTextView extends TextView {

	private int widthRatio = 1;
	private int heightRatio = 1;
	private int fixedSide = 0;
	
	public FixedRatioTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		TypedArray a = context.obtainStyledAttributes(attrs, ViewStyleAttrs.FixedRatioViewStyle, 0, 0); 
		try{
			widthRatio = a.getInteger(ViewStyleAttrs.FixedRatioViewStyle_widthRatio, 1);
			heightRatio = a.getInteger(ViewStyleAttrs.FixedRatioViewStyle_heightRatio, 1);
			fixedSide = a.getInteger(ViewStyleAttrs.FixedRatioViewStyle_fixedSide, 0);
		}finally{
			a.recycle();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// The normal measure runs first so the kept side reflects the text and specs; the other
		// side then overrides the text's own size.
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if( fixedSide == 0 ){
			final int w = getMeasuredWidth();
			final int h = w * heightRatio / widthRatio;
			setMeasuredDimension(w, h);
		}else{
			final int h = getMeasuredHeight();
			// For example, a height of 90 at ratio 3:2 gives a width of 90*3/2 = 135.
			final int w = h * widthRatio / heightRatio;
			setMeasuredDimension(w, h);
		}
	}

	
	/**
	 * Applies from the next measure pass.
	 */
	public void setFixedSide(int fixedSide) {
		this.fixedSide = fixedSide;
	}
}
