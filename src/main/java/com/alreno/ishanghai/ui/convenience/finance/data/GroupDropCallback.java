/*
 * Success handler for loadIndustryRatio with rise false. It stores the groups in m_groupDataDrop
 * before passing them on, so getGroupDataDrop already returns them inside the caller's onData.
 * Failures are ignored and the caller gets no callback.
 */
package com.alreno.ishanghai.ui.convenience.finance.data;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.icommon.ping.ResponseSubscriber;

import retrofit2.Response;

class GroupDropCallback extends ResponseSubscriber<StockGroupData[]> {

    final FinanceManager manager;
    final DataCallback callback;

    GroupDropCallback(FinanceManager manager, DataCallback callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onFailure(Response response) {

    }

    @Override
    public void onSuccess(StockGroupData[] datas) {
        manager.m_groupDataDrop = datas;
        callback.onData(datas);
    }
}
