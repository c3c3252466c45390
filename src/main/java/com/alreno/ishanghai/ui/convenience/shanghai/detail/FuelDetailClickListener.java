/*
 * Passes a click on to the FuelDetailLayout's listener as a detail action; while no listener is
 * set, the click is ignored.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.view.View;

class FuelDetailClickListener implements View.OnClickListener
{
	final FuelDetailLayout layout;
	
	FuelDetailClickListener(FuelDetailLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public void onClick(View v) 
	{
		if ( layout.listener != null )
		{
			layout.listener.onDetailAction();
		}
	}
}
