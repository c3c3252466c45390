/*
 * Forwards a loaded StockCustomData array to the FinancePresenter's view through
 * onCustomStockList; a null result is dropped, so the view is not called.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.StockCustomData;

class IndexCallback extends DataCallback<StockCustomData[]> {

    final FinancePresenter presenter;

    IndexCallback(FinancePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onData(StockCustomData[] result) {
        if (result != null) {
            this.presenter.getView().onCustomStockList(result);
        }
    }

}
