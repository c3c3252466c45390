/*
 * Row adapter for StockData lists, built on ItemListAdapter with the list_item_stock_tun layout.
 * createHolder collects the row's five TextViews once. fillView casts the holder and item and
 * passes them to bindViewHolder, which writes name, code, price, signed change and the tun
 * percentage, colors by the change's sign, and alternates the row background by position parity.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;

class StockListAdapter extends ItemListAdapter {

	final StockListFragment listFragment;

	public StockListAdapter(StockListFragment listFragment, Context c) {
		super(c, R.layout.list_item_stock_tun);
		this.listFragment = listFragment;
	}

	@Override
	protected Object createHolder(View view) {
		return createViewHolder(view);
	}

	/**
	 * Maps the layout's views into StockRowViewHolder. subtitleText shows the code, and codeText
	 * shows the tun value.
	 */
	protected StockRowViewHolder createViewHolder(View view) {
		StockRowViewHolder r = new StockRowViewHolder();
		r.nameText = (TextView) view.findViewById(R.id.stock_name_txt);
		r.subtitleText = (TextView) view.findViewById(R.id.stock_code_txt);
		r.valueText = (TextView) view.findViewById(R.id.stock_value_txt);
		r.changeText = (TextView) view.findViewById(R.id.stock_change_txt);
		r.codeText = (TextView) view.findViewById(R.id.stock_tun_txt);
		return r;
	}

	protected void bindViewHolder(int position, View convertView,
			StockRowViewHolder holder, StockData data, String tag) {
		holder.nameText.setText(data.getName().getSzh());
		// The fragment's stripUnderscoreSuffix trims the raw code before display.
		holder.subtitleText.setText(listFragment.stripUnderscoreSuffix(data.getCode()));
		// Price is shown with two decimals, for example 12.345 as "12.35" (half-up rounding of the
		// float value, in the default locale).
		holder.valueText.setText(String.format("%.2f", data.getPrice()));
		final float v = data.getRatio();
		// The %+ flag always prints a sign, so 2.5 becomes "+2.50%" and -1.234 becomes "-1.23%".
		holder.changeText.setText(String.format("%+.2f%%", v));
		// Zero counts as non-negative and is colored pink along with gains. Only ratios below zero
		// turn green. Both value and change are recolored on every bind because the row views are
		// reused.
		if (v >= 0) {
			holder.valueText.setTextColor(listFragment.getResources().getColor(
					R.color.default_pink));
			holder.changeText.setTextColor(listFragment.getResources().getColor(
					R.color.default_pink));
		} else {
			holder.valueText.setTextColor(listFragment.getResources().getColor(
					R.color.default_green));
			holder.changeText.setTextColor(listFragment.getResources().getColor(
					R.color.default_green));
		}
		// Tun is printed without a sign, for example 3.456 as "3.46%".
		holder.codeText.setText(String.format("%.2f%%", data.getTun()));
		// Alternate row backgrounds
		if ((position & 1) == 1) {
			// Position 3 gets list_item_stock_1 and position 4 gets list_item_stock_0. Both
			// branches set a drawable so a recycled row never keeps its old background.
			convertView.setBackgroundDrawable(listFragment.getResources()
					.getDrawable(R.drawable.list_item_stock_1));
		} else {
			convertView.setBackgroundDrawable(listFragment.getResources()
					.getDrawable(R.drawable.list_item_stock_0));
		}
	}

	@Override
	protected void fillView(int position, View convertView,
			Object holder, Object data, String tag) {
		// The casts assume the holder came from createHolder and that every item set on this
		// adapter is a StockData. Any other item type throws ClassCastException.
		bindViewHolder(position, convertView, (StockRowViewHolder) holder,
				(StockData) data, tag);
	}

}
