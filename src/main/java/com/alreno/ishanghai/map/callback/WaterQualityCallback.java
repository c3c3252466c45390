package com.alreno.ishanghai.map.callback;

/**
 * The surface water screen: told when the water quality data has loaded (or failed) and when the
 * shown points are dropped.
 */
public interface WaterQualityCallback extends BaseCallback {

	WaterQualityCallback EMPTY = new EmptyWaterQualityCallback();

	void setLoading(boolean loading);

	void onDataReset();
}
