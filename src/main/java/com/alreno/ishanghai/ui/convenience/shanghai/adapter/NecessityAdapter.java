/*
 * Shows prices of daily necessities as list rows of name, grade and price per kilogram. The
 * constructor takes the price list from a NecessityData payload and createHolder binds three
 * TextViews. fillView casts each holder and item before filling them.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.NecessityData;
import com.alreno.icommon.jsondata.shanghai.NecessityItemData;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

public class NecessityAdapter extends ItemListAdapter {
    /**
     * When data is non-null it must be a NecessityData, or the cast fails; null data leaves items
     * as the base class set it.
     */
    public NecessityAdapter(Context context, ISHBaseData data) {
        super(context, R.layout.list_item_necessity);
        if (data != null) {
            NecessityData necessityData = (NecessityData) data;
            // The payload's price list is assigned directly to the items field.
            items = necessityData.getPrices();
        }
    }

    @Override
    protected Object createHolder(View convertView) {
        return createNecessityHolder(convertView);
    }

    protected NecessityItemHolder createNecessityHolder(View convertView) {
        NecessityItemHolder holder = new NecessityItemHolder();
        holder.name = (TextView) convertView.findViewById(R.id.textview_name);
        holder.grade = (TextView) convertView.findViewById(R.id.textview_grade);
        holder.price = (TextView) convertView.findViewById(R.id.textview_price);
        return holder;
    }

    protected void fillNecessityItem(int position, View convertView, NecessityItemHolder holder, NecessityItemData item, String tag) {
        holder.name.setText(item.getName());
        holder.grade.setText(item.getGrade());
        // The price value is followed by the per-kilogram unit string with no space, so price 12
        // shows as "12" plus that unit.
        holder.price.setText(item.getPrice() + context.getString(R.string.price_unit_per_kg));
    }

    @Override
    protected void fillView(int position, View convertView, Object holder, Object item, String tag) {
        fillNecessityItem(position, convertView, (NecessityItemHolder) holder, (NecessityItemData) item, tag);
    }
}
