/*
 * Success handler for loadStrategies. It assigns m_strategyData first and then forwards the array,
 * so getStrategyData is already current when the caller's onData runs. Failures are ignored.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;

import retrofit2.Response;

class StrategyCallback extends ResponseSubscriber<StockStrategyData[]> {

    final FinanceManager manager;
    final DataCallback callback;

    StrategyCallback(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(StockStrategyData[] datas) {
        manager.m_strategyData = datas;
        callback.onData(datas);
    }
}
