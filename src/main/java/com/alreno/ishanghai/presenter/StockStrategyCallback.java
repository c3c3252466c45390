package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;

/**
 * Passes strategy data to the view of FinancePresenter; null data is dropped and the view is not
 * called.
 */
class StockStrategyCallback extends DataCallback<StockStrategyData[]> {
    final FinancePresenter presenter;

    StockStrategyCallback(FinancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(StockStrategyData[] data) {
        if (data != null) {
            presenter.getView().onStrategyList(data);
        }
    }
}
