/*
 * Item-click listener for a list of StockInGroupData. It maps the clicked position to that entry's
 * secu code, opens the stock index URL built by FinanceManager as a web page, and then closes the
 * fragment's stock window.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;
import android.widget.AdapterView;

import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.StockInGroupData;

class StockGroupItemClickListener implements AdapterView.OnItemClickListener {
	final StockListFragment listFragment;
	final StockInGroupData[] groups;

	StockGroupItemClickListener(StockListFragment listFragment,
			StockInGroupData[] data) {
		super();
		this.listFragment = listFragment;
		this.groups = data;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Any exception, such as a position past the array end, a null array or a null entry, is
		// logged and the click is dropped. In that case the window is not closed.
		try {
			StockInGroupData g = groups[position];
			String url = FinanceManager.getStockIndexUrl(g.getSecu());
			listFragment.navigator.openWebPage(url, (String) null);
			// The window closes only after openWebPage has returned without throwing.
			listFragment.closeStockWindow();
		} catch (Exception e) {
			org.pmw.tinylog.Logger.error(e);
		}
	}

}
