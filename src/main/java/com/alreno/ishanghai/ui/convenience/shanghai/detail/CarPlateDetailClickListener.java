/*
 * Forwards a click to the owning CarPlateDetailLayout's listener as a detail action, and does
 * nothing while that listener is null.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.view.View;

class CarPlateDetailClickListener implements View.OnClickListener
{
	final CarPlateDetailLayout layout;
	
	CarPlateDetailClickListener(CarPlateDetailLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public void onClick(View v) 
	{
		if ( layout.listener != null )
			layout.listener.onDetailAction();
	}
}
