/*
 * Linear layout forced to a widthRatio:heightRatio aspect ratio from XML attributes. It builds an
 * EXACTLY spec for the derived side before measuring children, so they are measured against the
 * final size, then derives that side again from the measured result.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.alreno.icommon.ViewStyleAttrs;

public class FixedRatioLinearLayout extends LinearLayout {

	private int widthRatio = 1;
	private int heightRatio = 1;
	private int fixedSide = 0;
	
	public FixedRatioLinearLayout(Context context, AttributeSet attrs) {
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
		if( fixedSide == 0 ){
			// The incoming height spec is ignored. For example, width 400 at 16:9 gives a height
			// spec of 400*9/16 = 225, EXACTLY.
			super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) * heightRatio / widthRatio, MeasureSpec.EXACTLY));
			
			final int w = getMeasuredWidth();
			final int h = w * heightRatio / widthRatio;
			
			// The height is recomputed from the measured width, which can differ from the spec
			// size, so the result still follows the ratio.
			setMeasuredDimension(w, h);
		}else{
			super.onMeasure(MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec) * widthRatio / heightRatio, MeasureSpec.EXACTLY), heightMeasureSpec);
			
			final int h = getMeasuredHeight();
			final int w = h * widthRatio / heightRatio;
			
			setMeasuredDimension(w, h);
		}
	}

	/**
	 * Only stored here; the next measure pass uses it.
	 */
	public void setFixedSide(int fixedSide) {
		this.fixedSide = fixedSide;
	}
	
}
