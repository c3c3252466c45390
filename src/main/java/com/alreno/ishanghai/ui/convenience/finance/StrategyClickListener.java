/*
 * Opens the strategy screen only when FinanceManager holds more than three strategies. When the
 * data is null or has three or fewer entries it shows the no-more-strategy toast instead, e.g.
 * exactly three strategies gives the toast.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;

class StrategyClickListener implements View.OnClickListener {

    final FinanceFragment fragment;

    StrategyClickListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        StockStrategyData[] strategies = FinanceManager.getInstance().getStrategyData();
        if (strategies != null && strategies.length > 3) {
            fragment.navigator.showFragment("ishanghai:finance_strategy");
        } else {
            CommonUtils.showToast(fragment.getActivity(), R.string.no_more_strategy);
        }
    }

}
