/*
 * On click, opens the "ishanghai:stock_list" screen with the tun-list title and the arguments "0",
 * "tun" and a view name. It does this only once FinanceManager has hot-stock data.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;

class TunListClickListener implements View.OnClickListener {
	final FinanceFragment financeFragment;

	TunListClickListener(FinanceFragment financeFragment) {
		super();
		this.financeFragment = financeFragment;
	}

	@Override
	public void onClick(View v) {
		// Before that data is loaded, taps are ignored.
		if (FinanceManager.getInstance().getStockDataHot() != null)
		{
			financeFragment.navigator.showFragment("ishanghai:stock_list", new String[]{ 
					financeFragment.getString(R.string.tun_list), "0", "tun", "HotStockView" }, null);
		}
	}

}
