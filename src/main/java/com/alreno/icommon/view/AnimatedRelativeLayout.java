/*
 * Exposes this layout's height as an int getter and setter pair so the height can be read and
 * changed at runtime.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class AnimatedRelativeLayout extends RelativeLayout {

	public AnimatedRelativeLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public int getVerticalSize(){
		return this.getHeight();
	}
	
	public void setVerticalSize(int height){
		// The setter writes into the existing params, and setLayoutParams then schedules a new
		// layout using the new height.
		LayoutParams lp = (LayoutParams) this.getLayoutParams();
		lp.height = height;
		this.setLayoutParams(lp);
	}
}
