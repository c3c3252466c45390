/*
 * Handles pull-to-refresh on the finance screen by reloading the chart and switching its mode. It
 * then keeps the spinner showing for a random delay between 200 and 2200 ms, after which
 * StopRefreshRunnable hides it.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.support.v4.widget.SwipeRefreshLayout;

import com.alreno.icommon.CommonUtils;

class FinanceRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    final FinanceFragment fragment;

    FinanceRefreshListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.refreshChart(false);
        fragment.updateChartMode(true);
        fragment.refreshLayout.setRefreshing(true);
        fragment.refreshLayout.postDelayed(new StopRefreshRunnable(this), CommonUtils.randomInRange(200, 2200));
    }

}
