/*
 * Opens the web page for a tapped strategy row. It looks up the clicked position in the fragment's
 * strategies array and builds the URL from that entry's type and id.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;
import android.widget.AdapterView;

import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;

class StrategyItemClickListener implements AdapterView.OnItemClickListener {
	final FinanceStrategyFragment strategyFragment;

	StrategyItemClickListener(FinanceStrategyFragment strategyFragment) {
		super();
		this.strategyFragment = strategyFragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Guards against a null array and positions past the end. With 5 strategies, position 5 is
		// ignored.
		if (strategyFragment.strategies != null && position < strategyFragment.strategies.length)
		{
			StockStrategyData s = strategyFragment.strategies[position];
			// Both type and id are passed through unchanged to FinanceManager's URL builder.
			String url = FinanceManager.getStrategyUrl(s.getType(), s.getId());
			strategyFragment.navigator.openWebPage(url, (String) null);
		}
	}

}
