/*
 * Turns a click into the NecessityDetailLayout listener's detail action; it is called without a
 * check, so the listener must be set before any click.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.view.View;

class NecessityDetailClickListener implements View.OnClickListener
{
	final NecessityDetailLayout layout;
	
	NecessityDetailClickListener(NecessityDetailLayout layout)
	{
		this.layout = layout;
	}

	@Override
	public void onClick(View v) 
	{
		layout.listener.onDetailAction();
	}
}
