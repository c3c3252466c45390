/*
 * Shows road closures as list rows of road, side and closed parts, taken from a RoadClosureData
 * payload. The constructor assigns the payload's list to the items field and createHolder binds
 * the three TextViews. fillView casts the holder and item and copies each text into its view
 * unchanged.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;
import com.alreno.icommon.jsondata.shanghai.RoadClosureData;
import com.alreno.icommon.jsondata.shanghai.RoadClosureItemData;
import com.alreno.icommon.view.list.ItemListAdapter;
import com.alreno.ishanghai.R;

public class RoadClosureAdapter extends ItemListAdapter {
    /**
     * When data is non-null it must be a RoadClosureData, or the cast fails; null data sets no
     * items here.
     */
    public RoadClosureAdapter(Context context, ISHBaseData data) {
        super(context, R.layout.list_item_road_closure);
        if (data != null) {
            RoadClosureData roadClosureData = (RoadClosureData) data;
            items = roadClosureData.getData();
        }
    }

    @Override
    protected Object createHolder(View convertView) {
        return createRoadClosureHolder(convertView);
    }

    protected RoadClosureItemHolder createRoadClosureHolder(View convertView) {
        RoadClosureItemHolder holder = new RoadClosureItemHolder();
        holder.road = (TextView) convertView.findViewById(R.id.road_closure_tuple_road);
        holder.side = (TextView) convertView.findViewById(R.id.road_closure_tuple_side);
        holder.parts = (TextView) convertView.findViewById(R.id.road_closure_parts);
        return holder;
    }

    protected void fillRoadClosureItem(int position, View convertView, RoadClosureItemHolder holder, RoadClosureItemData item, String tag) {
        holder.road.setText(item.getRoad());
        holder.side.setText(item.getSide());
        // The parts view shows the item's part text as is, with no formatting.
        holder.parts.setText(item.getPart());
    }

    @Override
    protected void fillView(int position, View convertView, Object holder, Object item, String tag) {
        fillRoadClosureItem(position, convertView, (RoadClosureItemHolder)holder,
                (RoadClosureItemData)item, tag);
    }
}
