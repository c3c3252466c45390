/*
 * Success handler for loadGroupStocks. It forwards parsed stocks straight to the caller without
 * storing them in FinanceManager, unlike the drop, rise and strategy callbacks. Failures produce
 * no callback.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;

import retrofit2.Response;

class GroupStocksCallback extends ResponseSubscriber<StockInGroupData[]> {

    final FinanceManager manager;
    final DataCallback callback;

    GroupStocksCallback(final FinanceManager manager, final DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(StockInGroupData[] datas) {
        callback.onData(datas);
    }
}
