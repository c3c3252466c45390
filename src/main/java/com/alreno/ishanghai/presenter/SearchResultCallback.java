/*
 * Forwards search result items from a DataCallback to the FinancePresenter's view through
 * onSearchResults; the view must implement StockCallback.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.map.callback.StockCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.SearchResultItem;

class SearchResultCallback extends DataCallback<SearchResultItem[]> {
    final FinancePresenter presenter;

    SearchResultCallback(FinancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(SearchResultItem[] result) {
        // Null results are passed on unchanged, unlike StockGroupCallback, which drops them.
        StockCallback callback = (StockCallback) presenter.getView();
        callback.onSearchResults(result);
    }
}
