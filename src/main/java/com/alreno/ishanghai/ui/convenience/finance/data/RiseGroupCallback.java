/*
 * Stores a parsed StockGroupData array on the FinanceManager as m_groupDataRise, then passes the
 * same array to the caller's DataCallback.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;
import retrofit2.Response;

class RiseGroupCallback extends ResponseSubscriber<StockGroupData[]> {
    final FinanceManager manager;
    final DataCallback callback;

    RiseGroupCallback(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(StockGroupData[] data) {
        // Cached first, so a callback that queries the manager gets this result.
        manager.m_groupDataRise = data;
        callback.onData(data);
    }
}
