/*
 * Image view that keeps a widthRatio:heightRatio aspect ratio read from XML attributes. It
 * measures normally, keeps one measured side and derives the other from it.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.alreno.icommon.ViewStyleAttrs;

public class FixedRatioImageView extends ImageView {
	
	/**
	 * Ratios default to 1:1 and fixedSide to 0 when the attributes are absent. With fixedSide 0
	 * the width is kept; any other value keeps the height.
	 */
	private int widthRatio = 1;
	private int heightRatio = 1;
	private int fixedSide = 0;
	
	public FixedRatioImageView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}
	
	public FixedRatioImageView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		
		TypedArray a = context.obtainStyledAttributes(attrs, ViewStyleAttrs.FixedRatioViewStyle, defStyle, 0); 
		try{
			widthRatio = a.getInteger(ViewStyleAttrs.FixedRatioViewStyle_widthRatio, 1);
			heightRatio = a.getInteger(ViewStyleAttrs.FixedRatioViewStyle_heightRatio, 1);
			fixedSide = a.getInteger(ViewStyleAttrs.FixedRatioViewStyle_fixedSide, 0);
		}finally{
			// Recycling in finally returns the TypedArray even if reading an attribute throws.
			a.recycle();
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);

		if( fixedSide == 0 ){
			final int w = getMeasuredWidth();
			// For example, width 300 at ratio 4:3 gives 300*3/4 = 225; integer division truncates.
			final int h = w * heightRatio / widthRatio;
			setMeasuredDimension(w, h);
		}else{
			final int h = getMeasuredHeight();
			final int w = h * widthRatio / heightRatio;
			setMeasuredDimension(w, h);
		}
	}
	
	/**
	 * Takes effect on the next measure pass, since no layout is requested here.
	 */
	public void setFixedSide(int fixedSide) {
		this.fixedSide = fixedSide;
	}
}
