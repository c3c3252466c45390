/*
 * Listener for Shanghai data items passed with an int id, and for weather info, on top of status
 * events.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;
import com.alreno.icommon.listeners.StatusListener;

public interface ShanghaiDataCallback extends StatusListener {

	ShanghaiDataCallback EMPTY = new EmptyDataCallback2();

	/**
	 * The id arrives next to the data object, so one listener can serve several kinds of data.
	 */
	void onShanghaiData(int dataId, ISHBaseData baseData);

	void onWeatherInfo(WeatherInfo weatherInfo);
}
