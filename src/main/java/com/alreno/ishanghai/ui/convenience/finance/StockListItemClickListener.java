/*
 * Decides what a tap on a StockListFragment row does, based on the fragment's listType. Group rows
 * ask the FinanceDataPresenter to load that group's stocks, passing the row index so the popup can
 * anchor to it. Stock and hot rows open that stock's index page through the navigator.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;
import android.widget.AdapterView;

import com.alreno.ishanghai.presenter.FinanceDataPresenter;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;
import com.alreno.ishanghai.ui.convenience.finance.data.StockGroupData;
import org.common.logging.LogUtils;

class StockListItemClickListener implements AdapterView.OnItemClickListener {

    final StockListFragment fragment;

    StockListItemClickListener(StockListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        if ("group".equals(fragment.listType)) {
            // The tapped position indexes the fragment's items array directly; a null entry is
            // skipped.
            StockGroupData data = (StockGroupData) fragment.items[i];
            if (data != null) {
                ((FinanceDataPresenter) fragment.presenter).loadStockData(data.getCode(), i);
            }
        } else if ("stock".equals(fragment.listType) || "tun".equals(fragment.listType)) {
            // Any failure, such as a null entry or one of the wrong type, is logged and the tap
            // does nothing.
            try {
                StockData data = (StockData) fragment.items[i];
                fragment.navigator.openWebPage(FinanceManager.getStockIndexUrl(data.getCode()), (String) null);
            } catch (Exception e) {
                LogUtils.logError(e);
            }
        }
    }

}
