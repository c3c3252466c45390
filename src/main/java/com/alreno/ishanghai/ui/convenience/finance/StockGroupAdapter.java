/*
 * List adapter for industry-group rows in StockListFragment, built on the list_item_stock_group
 * layout. createHolder puts the row's three text views into a StrategyViewHolder. fillView casts
 * the item to StockGroupData and passes it to bindGroupRow. That method writes the group name,
 * member count and percent change, tints only the change, and sets an alternating background.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.StockGroupData;

class StockGroupAdapter extends ItemListAdapter {

    final StockListFragment fragment;

    public StockGroupAdapter(StockListFragment fragment, Context context) {
        super(context, R.layout.list_item_stock_group);
        this.fragment = fragment;
    }

    @Override
    protected Object createHolder(View view) {
        return createGroupRowHolder(view);
    }

    protected StrategyViewHolder createGroupRowHolder(View view) {
        StrategyViewHolder holder = new StrategyViewHolder();
        // The field names don't match their use: headerText holds the group name, timeText the
        // member count and relatedStockText the change.
        holder.headerText = (TextView) view.findViewById(R.id.group_name_txt);
        holder.timeText = (TextView) view.findViewById(R.id.group_info_txt);
        holder.relatedStockText = (TextView) view.findViewById(R.id.group_change_txt);
        return holder;
    }

    protected void bindGroupRow(int position, View view, StrategyViewHolder holder, StockGroupData data, String contentTag) {
        // A null name clears whatever text the recycled row already had.
        if (data.getName() != null) {
            holder.headerText.setText(data.getName().getSzh());
        } else {
            holder.headerText.setText("");
        }
        // The count is shown as a plain integer, e.g. 42 shows as "42".
        holder.timeText.setText(String.valueOf(data.getCount()));
        float change = data.getChange();
        holder.relatedStockText.setText(String.format("%+.2f%%", change));
        // Zero counts as a rise, so an unchanged group is pink; unlike StockAdapter, only the
        // change text is tinted.
        if (change >= 0) {
            holder.relatedStockText.setTextColor(fragment.getResources().getColor(R.color.default_pink));
        } else {
            holder.relatedStockText.setTextColor(fragment.getResources().getColor(R.color.default_green));
        }
        // alternate row backgrounds
        if ((position & 1) == 1) {
            // Odd positions get list_item_stock_1 and even ones list_item_stock_0, set on every
            // bind so reused rows stay consistent.
            view.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.list_item_stock_1));
        } else {
            view.setBackgroundDrawable(fragment.getResources().getDrawable(R.drawable.list_item_stock_0));
        }
    }

    @Override
    protected void fillView(int position, View view, Object holder, Object item, String contentTag) {
        StrategyViewHolder viewHolder = (StrategyViewHolder) holder;
        StockGroupData data = (StockGroupData) item;
        bindGroupRow(position, view, viewHolder, data, contentTag);
    }
}
