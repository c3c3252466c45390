/*
 * Implements every WaterQualityCallback method, including the inherited ones, with an empty body,
 * so calls have no effect.
 */
package com.alreno.ishanghai.map.callback;

/**
 * No-op WaterQualityCallback behind WaterQualityCallback.EMPTY.
 */
final class EmptyWaterQualityCallback implements WaterQualityCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void setLoading(boolean arg0) {}
	@Override
	public void onDataReset() {}
}
