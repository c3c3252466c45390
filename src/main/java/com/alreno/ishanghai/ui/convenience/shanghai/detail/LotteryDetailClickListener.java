/*
 * Turns a click into the LotteryDetailLayout listener's detail action at index 1, so that listener
 * must be set before any click arrives.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.view.View;

class LotteryDetailClickListener implements View.OnClickListener
{
	final LotteryDetailLayout layout;
	
	LotteryDetailClickListener(LotteryDetailLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public void onClick(View v) 
	{
		layout.listener.onDetailActionAt(1);
	}
}
