/*
 * Opens the falling-stock list screen on click, but only after FinanceManager holds falling-stock
 * data; otherwise the click does nothing.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;

class FallingStockClickListener implements View.OnClickListener {

    final FinanceFragment fragment;

    FallingStockClickListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        if (FinanceManager.getInstance().getStockDataDrop() != null) {
            // The arguments are the title, "1" (ascending, so StockListFragment reads the drop
            // array), list type "stock", and the view name that StockListFragment reports.
            fragment.navigator.showFragment("ishanghai:stock_list", new String[]{fragment.getString(R.string.stock_drop), "1", "stock", "FallingStockView"}, null);
        }
    }

}
