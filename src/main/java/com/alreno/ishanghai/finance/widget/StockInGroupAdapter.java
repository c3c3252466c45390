/*
 * Turns stock group entries into list rows. The constructor passes the base adapter the stock-item
 * layout. createHolder caches each row's name and value text views in a StockItemViewHolder.
 * fillView casts its arguments and forwards them to bindItem, which writes the name and the price
 * with its signed change, coloured by direction.
 */
package com.alreno.ishanghai.finance.widget;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.data.StockInGroupData;

class StockInGroupAdapter extends ItemListAdapter {

    public StockInGroupAdapter(Context c) {
        super(c, R.layout.finance_ttm_stock_item_in_group);
    }

    @Override
    protected Object createHolder(View root) {
        return createViewHolder(root);
    }

    protected StockItemViewHolder createViewHolder(View root) {
        StockItemViewHolder holder = new StockItemViewHolder();
        holder.nameText = (TextView) root.findViewById(R.id.ttm_txt1);
        holder.valueText = (TextView) root.findViewById(R.id.ttm_txt2);
        return holder;
    }

    protected void bindItem(int pos, View root, StockItemViewHolder holder, StockInGroupData data, String defaultTxt){
        // Positions at or past the item count leave the row's views unchanged.
        if(pos < items.size()){
            if(data.getName() != null) {
                holder.nameText.setText(data.getName().getSzh());
            }
            float ratio = data.getRatio();
            // The %+ flag always prints a sign: price 12.3456 with ratio -1.5 gives
            // "12.35(-1.50%)", and ratio 0 gives "+0.00%".
            holder.valueText.setText(String.format("%.2f(%+.2f%%)", data.getPrice(), ratio));
            // A zero ratio counts as a rise and is shown in pink.
            if(ratio >= 0){
                holder.valueText.setTextColor(context.getResources().getColor(R.color.default_pink));
            }else{
                holder.valueText.setTextColor(context.getResources().getColor(R.color.default_green));
            }
        }
    }

    @Override
    protected void fillView(int pos, View convertView, Object holder,
                            Object data, String defaultTxt) {
        // The casts throw ClassCastException if the holder did not come from createHolder or the
        // item is not a StockInGroupData.
        bindItem(pos, convertView, (StockItemViewHolder) holder, (StockInGroupData) data, defaultTxt);
    }
}
