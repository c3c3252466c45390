/*
 * Opens the rising-industry list screen on click, but only after FinanceManager holds rising group
 * data.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;

class RisingIndustryClickListener implements View.OnClickListener {

    final FinanceFragment fragment;

    RisingIndustryClickListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (FinanceManager.getInstance().getGroupDataRise() != null) {
            // "0" means not ascending, so the rise array is read, and list type "group" makes
            // StockListFragment use StockGroupAdapter and group column headers.
            fragment.navigator.showFragment("ishanghai:stock_list", new String[]{fragment.getString(R.string.stock_group_rise), "0", "group", "RisingIndustryView"}, null);
        }
    }
}
