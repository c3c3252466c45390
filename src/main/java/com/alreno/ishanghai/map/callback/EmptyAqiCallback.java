/*
 * No-op AqiCallback backing AqiCallback.EMPTY; status, AQI site and weather events are all
 * ignored.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.webservice.AQISiteData;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;

final class EmptyAqiCallback implements AqiCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	/**
	 * The site data argument is never read, so null is accepted.
	 */
	@Override
	public void onAqiSite(AQISiteData arg0) {}
	@Override
	public void onWeatherInfo(WeatherInfo arg0) {}
}
