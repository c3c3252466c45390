package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.map.callback.StockGroupCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.StockInGroupData;

/**
 * Passes stock-in-group data, tagged with the group id it was requested for, to the view of
 * FinanceDataPresenter, cast to StockGroupCallback.
 */
class StockInGroupCallback extends DataCallback<StockInGroupData[]> {
    final FinanceDataPresenter presenter;
    final int groupId;

    StockInGroupCallback(FinanceDataPresenter presenter, int groupId) {
        this.presenter = presenter;
        this.groupId = groupId;
    }

    /**
     * Unlike the other data callbacks, null data is also forwarded, so the view must handle null.
     */
    @Override
    public void onData(StockInGroupData[] data) {
        ((StockGroupCallback) presenter.getView()).onStockGroupLoaded(data, groupId);
    }
}
