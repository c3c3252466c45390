/*
 * Opens the rising-stock list screen on click, but only after FinanceManager holds rising-stock
 * data.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;

class RisingStockClickListener implements View.OnClickListener {

    final FinanceFragment fragment;

    RisingStockClickListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (FinanceManager.getInstance().getStockDataRise() != null) {
            // "0" selects the rise array and descending arrow in StockListFragment, and "stock"
            // selects StockAdapter; the last value becomes that screen's view name.
            fragment.navigator.showFragment("ishanghai:stock_list", new String[]{fragment.getString(R.string.stock_rise), "0", "stock", "RisingStockView"}, null);
        }
    }

}
