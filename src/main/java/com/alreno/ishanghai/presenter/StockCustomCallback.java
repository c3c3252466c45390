package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.map.callback.FinanceCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.StockCustomData;

class StockCustomCallback extends DataCallback<StockCustomData[]> {

    final FinancePresenter presenter;

    StockCustomCallback(FinancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(StockCustomData[] result) {
        // A null result is dropped, and the view is not notified.
        if (result != null) {
            ((FinanceCallback) this.presenter.getView()).onCustomStocks(result);
        }
    }

}
