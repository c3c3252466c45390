/*
 * Binds AQISiteItem entries to rows of the list_item_aqi_site layout. createHolder looks up the
 * row's four TextViews once and keeps them in a TextViewHolder. fillView then fills them for each
 * item and colours the quality text by the numeric AQI index.
 */
package com.alreno.icommon.fragment.weather;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.auth.AqiColors;
import com.alreno.icommon.jsondata.webservice.AQISiteItem;
import com.alreno.icommon.view.list.ItemListAdapter;

public class AqiSiteAdapter extends ItemListAdapter<AQISiteItem, TextViewHolder> {
    public AqiSiteAdapter(Context context) {
        super(context, LayoutIds.list_item_aqi_site);
    }

    @Override
    protected TextViewHolder createHolder(View layout) {
        TextViewHolder holder = new TextViewHolder();
        // The holder's field names do not follow the views: valueText takes the site name,
        // subtitleText the index, titleText the quality and unitText the primary pollutant.
        holder.valueText = (TextView) layout.findViewById(ViewIds.aqi_site_name);
        holder.subtitleText = (TextView) layout.findViewById(ViewIds.aqi_site_index);
        holder.titleText = (TextView) layout.findViewById(ViewIds.aqi_site_quality);
        holder.unitText = (TextView) layout.findViewById(ViewIds.aqi_site_primary_pollutant);
        return holder;
    }

    @Override
    protected void fillView(int position, View view, TextViewHolder textViewHolder, AQISiteItem aqiSiteItem, String s) {
        textViewHolder.valueText.setText(aqiSiteItem.getName());
        // String.valueOf turns a null index into the text "null".
        textViewHolder.subtitleText.setText(String.valueOf(aqiSiteItem.getIndex()));
        textViewHolder.titleText.setText(aqiSiteItem.getQuality());
        String indexText = aqiSiteItem.getIndex();
        Integer index = null;
        // A decimal index is truncated; a missing, empty or non-numeric index leaves the row
        // without a quality colour.
        if (indexText != null) {
            try {
                // For example, " 85.7 " is trimmed, parsed to 85.7 and truncated to 85, which then
                // chooses the background through AqiColors.getBackgroundRes.
                index = (int) Double.parseDouble(indexText.trim());
            } catch (NumberFormatException e) {
                index = null;
            }
        }
        if (index != null) {
            textViewHolder.titleText.setBackgroundDrawable(context.getResources()
                                                   .getDrawable(AqiColors.getBackgroundRes(index)));
        } else {
            // Clearing the background stops a colour set on an earlier fill of this view from
            // showing when the index cannot be parsed.
            textViewHolder.titleText.setBackgroundDrawable(null);
        }
        textViewHolder.unitText.setText(aqiSiteItem.getPrimaryPollutant());
    }
}
