/*
 * ItemListAdapter for StockStrategyData rows using the layout_finance_strategy_block layout. It
 * reuses StockGroupViewHolder to hold the title, time and related-stock TextViews. Binding writes
 * the title, the first DATE_TIME_PATTERN match in pdt, and the name's getSzh.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;
import com.alreno.ishanghai.ui.convenience.finance.data.StockStrategyData;

import java.util.regex.Matcher;

class StrategyBlockAdapter extends ItemListAdapter {

	public StrategyBlockAdapter(Context c) {
		super(c, R.layout.layout_finance_strategy_block);
	}

	@Override
	protected Object createHolder(View view) {
		return createViewHolder(view);
	}

	/**
	 * The generic holder fields are repurposed: nameText holds the header, infoText the time, and
	 * changeText the related stock.
	 */
	protected StockGroupViewHolder createViewHolder(View view) {
		StockGroupViewHolder r = new StockGroupViewHolder();
		r.nameText = (TextView) view.findViewById(R.id.strategy_header);
		r.infoText = (TextView) view.findViewById(R.id.strategy_time);
		r.changeText = (TextView) view.findViewById(R.id.strategy_related_stock);
		return r;
	}

	protected void bindViewHolder(int position, View convertView,
			StockGroupViewHolder holder, StockStrategyData data, String tag) {
		holder.nameText.setText(data.getTitl());
		Matcher m = FinanceManager.DATE_TIME_PATTERN.matcher(data.getPdt());
		// With no date/time match, infoText is cleared, so a recycled row does not show another
		// item's time.
		if (m.find()) {
			holder.infoText.setText(m.group());
		} else {
			holder.infoText.setText(null);
		}
		// A null name clears the text rather than throwing, which also wipes any value left from a
		// recycled row.
		holder.changeText.setText(data.getName() != null ? data.getName().getSzh() : null);
	}

	@Override
	protected void fillView(int position, View convertView,
			Object holder, Object data, String tag) {
		// Items set on this adapter must all be StockStrategyData, or this cast fails.
		bindViewHolder(position, convertView, (StockGroupViewHolder) holder,
				(StockStrategyData) data, tag);
	}
}
