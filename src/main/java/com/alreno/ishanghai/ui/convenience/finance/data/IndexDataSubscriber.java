/*
 * Stores parsed index data on the FinanceManager as m_indexData and then notifies the caller's
 * DataCallback with that stored array.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;
import retrofit2.Response;

class IndexDataSubscriber extends ResponseSubscriber<FinanceIndexData[]> {
    final FinanceManager manager;
    final DataCallback callback;

    IndexDataSubscriber(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(FinanceIndexData[] data) {
        manager.m_indexData = data;
        // Passes the field just assigned, which holds the same array as data.
        callback.onData(manager.m_indexData);
    }
}
