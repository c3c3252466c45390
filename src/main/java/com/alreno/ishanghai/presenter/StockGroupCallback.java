/*
 * Hands stock group data from a DataCallback to the FinancePresenter's StockCallback view,
 * together with the flag given at construction.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.map.callback.StockCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.StockGroupData;

class StockGroupCallback extends DataCallback<StockGroupData[]> {
    final FinancePresenter presenter;
    /**
     * Passed through unchanged as the first argument of onStockGroupList.
     */
    final boolean flag;

    StockGroupCallback(FinancePresenter presenter, boolean flag) {
        this.presenter = presenter;
        this.flag = flag;
    }

    @Override
    public void onData(StockGroupData[] stockGroupDatas) {
        // A null array is dropped here, so the view gets no onStockGroupList call for it.
        if (stockGroupDatas != null) {
            StockCallback callback = (StockCallback) presenter.getView();
            callback.onStockGroupList(flag, stockGroupDatas);
        }
    }
}
