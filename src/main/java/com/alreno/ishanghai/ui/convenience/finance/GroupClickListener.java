/*
 * On click, opens the "ishanghai:stock_list" screen with the drop-group title and the arguments
 * "1", "group" and a view name. It does this only after FinanceManager has drop-group data.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;

class GroupClickListener implements View.OnClickListener {
	final FinanceFragment financeFragment;

	GroupClickListener(FinanceFragment financeFragment) {
		super();
		this.financeFragment = financeFragment;
	}

	@Override
	public void onClick(View v) {
		// While the data is null the click does nothing, so no empty list screen is opened.
		if (FinanceManager.getInstance().getGroupDataDrop() != null)
		{
			financeFragment.navigator.showFragment("ishanghai:stock_list", new String[]{ 
					financeFragment.getString(R.string.stock_group_drop), "1", "group", "FallingIndustryView" }, null);
		}
	}

}
