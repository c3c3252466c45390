/*
 * No-op DataServiceCallback: version check, flag result, system config and device data results,
 * along with the status events, are discarded.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSSystemConfig;

import java.util.ArrayList;

final class EmptyStartupCallback implements DataServiceCallback {

	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void onVersionCheck(VersionCheck v) {}
	@Override
	public void onFlagResult(Boolean arg0) {}
	/**
	 * The success flag is ignored, so a failed config load is treated the same as a good one.
	 */
	@Override
	public void onSystemConfig(boolean success, WSSystemConfig config) {}
	/**
	 * The device data lists are neither read nor kept.
	 */
	@Override
	public void onDeviceDataLoaded(ArrayList<DeviceData>[] newData) {}
}
