/*
 * Stores a parsed StockData array on the FinanceManager as m_stockDataDrop, then hands that same
 * array to the caller's DataCallback.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;
import retrofit2.Response;

class DropDataCallback extends ResponseSubscriber<StockData[]> {
    final FinanceManager manager;
    final DataCallback callback;

    DropDataCallback(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(StockData[] data) {
        // Assigned first, so code that the callback triggers finds the new array on the manager.
        manager.m_stockDataDrop = data;
        callback.onData(data);
    }
}
