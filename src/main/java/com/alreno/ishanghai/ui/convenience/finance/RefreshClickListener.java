package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

/**
 * Every click reloads every section, and repeated taps are not held back.
 */
class RefreshClickListener implements View.OnClickListener {
	final FinanceFragment financeFragment;

	RefreshClickListener(FinanceFragment financeFragment) {
		super();
		this.financeFragment = financeFragment;
	}

	@Override
	public void onClick(View v) {
		financeFragment.updateChartMode(true);
	}

}
