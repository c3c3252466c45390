/*
 * No-op CarPlateCallback: status events and loaded car plate data are ignored, and its arguments,
 * null included, are never read.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.shanghai.CarPlateData;

final class EmptyCarPlateCallback implements CarPlateCallback {

	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void onCarPlateLoaded(CarPlateData carPlates) {}

}
