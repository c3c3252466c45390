/*
 * List adapter for single-stock rows in StockListFragment, built on the list_item_stock layout.
 * createHolder gathers the row's four text views into a FinanceBlockViews holder. fillView casts
 * the holder and the item (a StockData) and hands them to bindStockRow. That method writes name,
 * code, price and percent change, tints them by the sign of the change and sets an alternating
 * background.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.StockData;

class StockAdapter extends ItemListAdapter {

    final StockListFragment fragment;

    public StockAdapter(StockListFragment fragment, Context context) {
        super(context, R.layout.list_item_stock);
        this.fragment = fragment;
    }

    @Override
    protected Object createHolder(View view) {
        return createStockRowHolder(view);
    }

    protected FinanceBlockViews createStockRowHolder(View view) {
        FinanceBlockViews holder = new FinanceBlockViews();
        // The holder's field names don't match their use: extraText shows the name, titleText the
        // code, contentText the price and valueText the change.
        holder.extraText = (TextView) view.findViewById(R.id.stock_name_txt);
        holder.titleText = (TextView) view.findViewById(R.id.stock_code_txt);
        holder.contentText = (TextView) view.findViewById(R.id.stock_value_txt);
        holder.valueText = (TextView) view.findViewById(R.id.stock_change_txt);
        return holder;
    }

    protected void bindStockRow(int position, View view, FinanceBlockViews holder, StockData data, String contentTag) {
        // A null name is written as an empty string, so a reused row never keeps the previous
        // stock's name.
        holder.extraText.setText(data.getName() != null ? data.getName().getSzh() : "");
        // The code is cut at its first underscore, e.g. "ABC_X" shows as "ABC".
        holder.titleText.setText(fragment.stripUnderscoreSuffix(data.getCode()));
        holder.contentText.setText(String.format("%.2f", data.getPrice()));
        float change = data.getRatio();
        // The %+ flag always prints a sign, e.g. a ratio of 1.234 shows "+1.23%" and -0.5 shows
        // "-0.50%".
        holder.valueText.setText(String.format("%+.2f%%", change));
        // Zero counts as a rise, so an unchanged stock is pink; price and change are always tinted
        // together.
        if (change >= 0) {
            holder.contentText.setTextColor(fragment.getResources().getColor(R.color.default_pink));
            holder.valueText.setTextColor(fragment.getResources().getColor(R.color.default_pink));
        } else {
            holder.contentText.setTextColor(fragment.getResources().getColor(R.color.default_green));
            holder.valueText.setTextColor(fragment.getResources().getColor(R.color.default_green));
        }
        // alternate row backgrounds
        if ((position & 1) == 1) {
            // The background is set on every bind, so a reused row takes the colour of its new
            // position: odd rows use list_item_stock_1, even rows list_item_stock_0.
            view.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.list_item_stock_1));
        } else {
            view.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.list_item_stock_0));
        }
    }

    @Override
    protected void fillView(int position, View view, Object holder, Object item, String contentTag) {
        FinanceBlockViews viewHolder = (FinanceBlockViews) holder;
        StockData data = (StockData) item;
        // contentTag is passed along but bindStockRow does not read it.
        bindStockRow(position, view, viewHolder, data, contentTag);
    }
}
