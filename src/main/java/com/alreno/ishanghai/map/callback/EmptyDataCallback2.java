/*
 * No-op ShanghaiDataCallback used for ShanghaiDataCallback.EMPTY.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.webservice.WeatherInfo;

final class EmptyDataCallback2 implements ShanghaiDataCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	/**
	 * Both the id and the data object are ignored, so any id and a null object are accepted.
	 */
	@Override
	public void onShanghaiData(int arg0, ISHBaseData arg1) {}
	@Override
	public void onWeatherInfo(WeatherInfo arg0) {}
}
