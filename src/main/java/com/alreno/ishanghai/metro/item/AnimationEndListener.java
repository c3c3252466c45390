/*
 * Places a tile for good once its move animation ends. It drops the translated image and writes
 * margins computed from the tile's current grid cell, using the same formula as applyLayout.
 */
package com.alreno.ishanghai.metro.item;

import android.view.animation.Animation;
import android.widget.RelativeLayout;

class AnimationEndListener implements Animation.AnimationListener {
	final MetroItemView item;
	
	AnimationEndListener(MetroItemView item) {
		this.item = item;
	}

	public void onAnimationEnd(Animation animation) {
		// The animation runs with fill-after, so it is cleared here and the real margins take
		// over; otherwise the offset would be applied twice.
		item.clearAnimation();
		
		RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)item.getLayoutParams();
		params.leftMargin = item.currentPos.col * item.cellWidth + (item.border >> 1);
		params.topMargin = item.currentPos.row * item.cellHeight + (item.border >> 1);
		item.requestLayout();
	}

	public void onAnimationRepeat(Animation animation) {
	}

	public void onAnimationStart(Animation animation) {
	}
	
}
