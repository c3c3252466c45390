/*
 * No-op StockCallback behind StockCallback.EMPTY: every stock, group, index, search, custom-list
 * and strategy result is dropped, along with the status events.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.ishanghai.ui.convenience.finance.data.FinanceIndexData;
import com.alreno.ishanghai.ui.convenience.finance.data.SearchResultItem;
import com.alreno.ishanghai.ui.convenience.finance.data.StockCustomData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockGroupData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;

final class EmptyStockCallback implements StockCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}

	/**
	 * The success flag is not checked, so failed and successful stock list results are both
	 * ignored.
	 */
	@Override
	public void onStockList(boolean success, StockData[] stockArray) {}
	/**
	 * Same for group lists; the parameter name differs from the interface's, which Java allows for
	 * overrides.
	 */
	@Override
	public void onStockGroupList(boolean success, StockGroupData[] array) {}
	@Override
	public void onFinanceIndexList(FinanceIndexData[] financeIndexArray) {}
	@Override
	public void onSearchResults(SearchResultItem[] searchResultItemArray) {}
	@Override
	public void onCustomStockList(StockCustomData[] stockCustomArray) {}
	/**
	 * Distinct from onStockList: this one carries no success flag, and it is also ignored.
	 */
	@Override
	public void onStockListLoaded(StockData[] stockArray) {}
	@Override
	public void onStrategyList(StockStrategyData[] stockStrategyArray) {}
}
