/*
 * Stores the parsed custom stock array on the FinanceManager as m_stockDataCustom, then passes the
 * same array to the caller's DataCallback.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;
import retrofit2.Response;

class CustomDataCallback extends ResponseSubscriber<StockCustomData[]> {
    final FinanceManager manager;
    final DataCallback callback;

    CustomDataCallback(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(StockCustomData[] data) {
        // Stored before the callback runs, so a callback that reads the manager already sees this
        // array.
        manager.m_stockDataCustom = data;
        callback.onData(data);
    }
}
