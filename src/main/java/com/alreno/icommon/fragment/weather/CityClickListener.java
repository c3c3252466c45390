/*
 * Turns a click on the view it is attached to into a refresh request by calling the given
 * RefreshListener's onRefresh.
 */
package com.alreno.icommon.fragment.weather;

import android.view.View;

class CityClickListener implements View.OnClickListener {

	final WeatherPanel owner;
	final RefreshListener callback;

	CityClickListener(final WeatherPanel owner, final RefreshListener callback) {
		this.owner = owner;
		this.callback = callback;
	}

	@Override
	public void onClick(View v) {
		callback.onRefresh();
	}

}
