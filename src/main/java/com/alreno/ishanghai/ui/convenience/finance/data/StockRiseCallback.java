/*
 * Success handler for loadCompanyRatio with rise true. It stores the stocks in m_stockDataRise
 * before forwarding them, so getStockDataRise already returns them during onData. Failures produce
 * no callback.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;

import retrofit2.Response;

class StockRiseCallback extends ResponseSubscriber<StockData[]> {

    final FinanceManager manager;
    final DataCallback callback;

    StockRiseCallback(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(StockData[] datas) {
        manager.m_stockDataRise = datas;
        callback.onData(datas);
    }
}
