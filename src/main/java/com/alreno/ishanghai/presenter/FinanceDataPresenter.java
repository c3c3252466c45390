/*
 * Requests one group's stocks from the FinanceManager singleton and passes them to a
 * StockInGroupCallback that holds this presenter and the max count. Until a view is attached, the
 * view is StockGroupCallback.NO_OP.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.map.callback.StockGroupCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;

public class FinanceDataPresenter extends BasePresenter {

    @Override
    protected StatusListener createView() {
        return getEmptyView();
    }

    public void loadStockData(String stockType, int max) {
        FinanceManager.getInstance().loadGroupStocks(stockType, -1, new StockInGroupCallback(this, max));
    }

    protected StockGroupCallback getEmptyView() {
        return StockGroupCallback.NO_OP;
    }

}
