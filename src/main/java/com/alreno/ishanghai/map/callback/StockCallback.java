/*
 * Listener for the finance screens' results: stock lists, stock groups, market indices, search
 * results, custom lists and strategies. Only onStockList and onStockGroupList carry a success
 * flag; the others deliver just the array.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.ishanghai.ui.convenience.finance.data.FinanceIndexData;
import com.alreno.ishanghai.ui.convenience.finance.data.SearchResultItem;
import com.alreno.ishanghai.ui.convenience.finance.data.StockCustomData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockGroupData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;
import com.alreno.icommon.listeners.StatusListener;

public interface StockCallback extends StatusListener {
	/**
	 * Shared no-op instance, implicitly public static final, created once when the interface is
	 * initialized.
	 */
	StockCallback EMPTY = new EmptyStockCallback();

	void onStockList(boolean success, StockData[] stockArray);

	void onStockGroupList(boolean success, StockGroupData[] stockArray);

	void onFinanceIndexList(FinanceIndexData[] financeIndexArray);

	void onSearchResults(SearchResultItem[] searchResults);

	void onCustomStockList(StockCustomData[] stockCustomDataArray);

	/**
	 * Takes the same StockData array type as onStockList, but without a success flag.
	 */
	void onStockListLoaded(StockData[] stockArray);

	void onStrategyList(StockStrategyData[] stockStrategyDataArray);
}
