/*
 * Adapts a weather IndexesInfo to a list or grid. The constructor keeps only the indexes that are
 * present, and in parallel the asset path of each one's icon, so position i in indexes and icons
 * always refers to the same index. getView inflates a row only when it is given none, keeps its
 * three views in a TitleValueIconHolder tag, and refills them on every call.
 */
package com.alreno.icommon.fragment.weather;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.webservice.IndexesDetailInfo;
import com.alreno.icommon.jsondata.webservice.IndexesInfo;

import java.util.ArrayList;

/**
 * The weather index grid: cold, sport, sunscreen, comfort and UV, each with its icon
 * (assets weather/icon_index_NAME.png), name and hint; indexes the server left out are skipped.
 */
class WifiSettingsClickListener extends BaseAdapter {

    /**
     * The names are in the same order as the getters in the constructor; ICONS[i] belongs to
     * all[i].
     */
    private static final String[] ICONS = {"cold", "sport", "sunscreen", "comfort", "uv"};

    private final Context context;
    private final ArrayList<IndexesDetailInfo> indexes = new ArrayList<>();
    private final ArrayList<String> icons = new ArrayList<>();

    /**
     * Both lists are filled only here, so the adapter's contents never change afterwards.
     */
    WifiSettingsClickListener(Context context, IndexesInfo info) {
        this.context = context;
        // Any of these may be null; only non-null ones become rows.
        IndexesDetailInfo[] all = {info.getCold(), info.getSport(), info.getSunscreen(), info.getComfort(),
                info.getUvIntensity()};
        // If sport is null, the rows are cold, sunscreen, comfort and UV, and the "sport" icon is
        // skipped along with it.
        for (int i = 0; i < all.length; i++) {
            if (all[i] != null) {
                indexes.add(all[i]);
                // The path is handed to BitmapManager as built here, with no file extension added.
                icons.add("weather/icon_index_" + ICONS[i]);
            }
        }
    }

    @Override
    public int getCount() {
        return indexes.size();
    }

    @Override
    public Object getItem(int position) {
        return indexes.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions serve as ids, which stay stable because the lists never change after
        // construction.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        TitleValueIconHolder holder;
        // A new row is inflated and its views are looked up only when there is no view to reuse.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(LayoutIds.list_item_weather_index, parent, false);
            holder = new TitleValueIconHolder();
            holder.iconView = (ImageView) view.findViewById(ViewIds.imageview_index);
            holder.titleText = (TextView) view.findViewById(ViewIds.textview_index_name);
            holder.valueText = (TextView) view.findViewById(ViewIds.textview_index_hint);
            view.setTag(holder);
        } else {
            // A reused row already carries its holder in the tag, so there is no lookup.
            holder = (TitleValueIconHolder) view.getTag();
        }
        // Icon, name and hint are all reset on every call, so a reused row shows nothing from its
        // previous index.
        holder.iconView.setImageDrawable(BitmapManager.getInstance().getDrawable(icons.get(position)));
        holder.titleText.setText(indexes.get(position).getName());
        holder.valueText.setText(indexes.get(position).getHint());
        return view;
    }
}
