/*
 * Bridges the AMap listener to a LocationCallback: each non-null fix is converted by the owning
 * provider's toWftLocation and handed to the callback, while null fixes are dropped without
 * notifying it.
 */
package com.alreno.location;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.alreno.icommon.location.LocationCallback;

class LocationListenerAdapter implements AMapLocationListener {
	final AmapLocationProvider provider;
	final LocationCallback callback;

	LocationListenerAdapter(AmapLocationProvider provider, LocationCallback callback) {
		this.provider = provider;
		this.callback = callback;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		if (location == null)
			return;
		callback.onLocation(provider.toWftLocation(location));
	}
}
