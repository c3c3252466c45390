/*
 * Responds to a click by checking the FinancePresenter's view mode. In mode 1 it posts an event,
 * then opens the FinanceManager "mine" URL as a web page. In any other mode it shows a
 * not-logged-in toast and hands control to the navigator's login flow.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.FinancePresenter;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;

class FavoriteStockClickListener implements View.OnClickListener {
	final FinanceFragment financeFragment;

	FavoriteStockClickListener(FinanceFragment financeFragment) {
		super();
		this.financeFragment = financeFragment;
	}

	@Override
	public void onClick(View v) {
		// Only the value 1 opens the page. Every other mode, including 0, takes the login branch.
		if (((FinancePresenter)financeFragment.presenter).getViewMode() == 1) {
			// The event string goes to the shared bus before navigation, so subscribers see it
			// even if opening the page fails.
			EventBusHolder.getInstance().post("FavoriteStockView");
			String myUrl = FinanceManager.getMineUrl();
			financeFragment.navigator.openWebPage(myUrl, financeFragment.getString(R.string.custom_stock_url_title));
		} else {
			CommonUtils
					.showToast(
							financeFragment.getActivity(),
							R.string.ws_not_logged_in);
			financeFragment.navigator.onLoginRequired();
		}
	}

}
