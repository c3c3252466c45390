/*
 * Relative layout with a fixed widthRatio:heightRatio aspect ratio taken from XML attributes. The
 * side chosen by fixedSide is kept, and the other side is passed to the children as an EXACTLY
 * spec before measuring. The final size is then derived again from the measured side.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.alreno.icommon.ViewStyleAttrs;

public class FixedRatioRelativeLayout extends RelativeLayout {

	private int widthRatio = 1;
	private int heightRatio = 1;
	private int fixedSide = 0;
	
	public FixedRatioRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		// No default style is given, so only attributes set in XML or in a theme apply.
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
		if( fixedSide == 0 ){
			// For example, a width of 300 at ratio 1:2 gives a height spec of 600, EXACTLY.
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * heightRatio / widthRatio, MeasureSpec.EXACTLY));
			
			final int w = getMeasuredWidth();
			final int h = w * heightRatio / widthRatio;
			setMeasuredDimension(w, h);
		}else{
			// The incoming width spec is ignored here. For example, a height of 300 at ratio 2:1
			// gives a width spec of 600, EXACTLY.
			super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) * widthRatio / heightRatio, MeasureSpec.EXACTLY), heightMeasureSpec);
			
			final int h = getMeasuredHeight();
			final int w = h * widthRatio / heightRatio;
			setMeasuredDimension(w, h);
		}
	}
	
	/**
	 * Only stored here; the next measure pass applies it.
	 */
	public void setFixedSide(int fixedSide) {
		this.fixedSide = fixedSide;
	}
	
}
