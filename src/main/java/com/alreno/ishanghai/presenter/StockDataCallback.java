package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;

/**
 * Passes stock data to the view of FinancePresenter, together with the refresh flag fixed when the
 * callback was created; null data is dropped.
 */
class StockDataCallback extends DataCallback<StockData[]> {
    final FinancePresenter presenter;
    final boolean refresh;

    StockDataCallback(FinancePresenter presenter, boolean refresh) {
        this.presenter = presenter;
        // Carried through unchanged to onStockList, so the view can tell a refresh from another
        // load.
        this.refresh = refresh;
    }

    @Override
    public void onData(StockData[] data) {
        if (data != null) {
            presenter.getView().onStockList(refresh, data);
        }
    }
}
