package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.map.callback.FinanceCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;

class StockCallback extends DataCallback<StockData[]> {

    final FinancePresenter presenter;

    StockCallback(FinancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(StockData[] result) {
        // A null result is dropped, and the view is not notified.
        if (result != null) {
            ((FinanceCallback) this.presenter.getView()).onStocks(result);
        }
    }

}
