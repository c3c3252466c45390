/*
 * Listener for air-quality site data and weather info, on top of StatusListener's status events.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.webservice.AQISiteData;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;
import com.alreno.icommon.listeners.StatusListener;

public interface AqiCallback extends StatusListener {

	/**
	 * Shared no-op instance, implicitly public static final, for callers that need a non-null
	 * AqiCallback.
	 */
	AqiCallback EMPTY = new EmptyAqiCallback();

	void onAqiSite(AQISiteData aqiSiteData);

	void onWeatherInfo(WeatherInfo weatherInfo);
}
