/*
 * No-op StockGroupCallback that drops status events and group data.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.ishanghai.ui.convenience.finance.data.StockInGroupData;

final class EmptyStockGroupCallback implements StockGroupCallback {

	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	/**
	 * Any group type value and any data array, null included, are accepted and ignored.
	 */
	@Override
	public void onStockGroupLoaded(StockInGroupData[] data, int groupType) {}

}
