/*
 * Opens a fixed URL as a web page, with no title, through the fragment's navigator on every click.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

class UrlClickListener implements View.OnClickListener {

	final FinanceFragment financeFragment;
	/**
	 * Set once at construction, so each distinct link needs its own listener instance.
	 */
	final String url;

	UrlClickListener(FinanceFragment financeFragment, String u) {
		super();
		this.financeFragment = financeFragment;
		this.url = u;
	}

	@Override
	public void onClick(View v) {
		financeFragment.navigator.openWebPage(url, (String) null);
	}

}
