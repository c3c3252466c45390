/*
 * Backs the reason grid. onSitesLoaded swaps in the list, and getView shows each RatingSiteItem as
 * a CheckBox checked from item.checked, with a listener given the adapter, the item and its
 * position.
 */
package com.alreno.icommon.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CheckBox;

import com.alreno.icommon.LayoutIds;

import java.util.ArrayList;

/**
 * RatingDialog's reasons as check boxes. The last entry is "others": ticking it tells the
 * listener, which then shows the text field for the user's own reason.
 */
class WifiSiteAdapter extends BaseAdapter {
    final RatingDialog listener;
    private ArrayList<RatingSiteItem> items = new ArrayList<>();

    WifiSiteAdapter(RatingDialog listener) {
        this.listener = listener;
    }

    void onSitesLoaded(ArrayList<RatingSiteItem> items, boolean notify) {
        this.items = items;
        // With notify false the grid is not told, so the new list shows only at its next redraw.
        if (notify) {
            notifyDataSetChanged();
        }
    }

    boolean isPositionSelectable(int position) {
        // True only for the last position; an empty list compares against -1, so it is never true.
        return position == items.size() - 1;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public RatingSiteItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Positions double as item ids.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CheckBox box = (CheckBox) LayoutInflater.from(parent.getContext())
                .inflate(LayoutIds.list_item_rating_choice, parent, false);
        RatingSiteItem item = items.get(position);
        box.setText(item.name);
        box.setChecked(item.checked);
        box.setOnCheckedChangeListener(new CheckedChangeListener(this, item, position));
        return box;
    }
}
