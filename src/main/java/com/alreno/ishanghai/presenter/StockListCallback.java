/*
 * Forwards a loaded StockData array to the FinancePresenter's view through onStockListLoaded; a
 * null result is dropped without notifying the view.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;

class StockListCallback extends DataCallback<StockData[]> {

    final FinancePresenter presenter;

    StockListCallback(FinancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(StockData[] result) {
        if (result != null) {
            this.presenter.getView().onStockListLoaded(result);
        }
    }

}
