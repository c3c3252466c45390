/*
 * Caches a parsed StockData array on the FinanceManager as m_stockDataHot and then forwards that
 * array to the caller's DataCallback.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;
import retrofit2.Response;

class HotStockSubscriber extends ResponseSubscriber<StockData[]> {
    final FinanceManager manager;
    final DataCallback callback;

    HotStockSubscriber(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(StockData[] data) {
        // Set before notifying, so the callback and later manager reads agree.
        manager.m_stockDataHot = data;
        callback.onData(data);
    }
}
