/*
 * Builds the rows of the map fragment's site list. It holds route summaries, and each row holder
 * is given the owning fragment along with its inflated row view.
 */
package com.alreno.ishanghai.ui.network;

import android.content.Context;
import android.view.ViewGroup;

import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;
import com.alreno.model.RouteSummary;

class WifiSiteAdapter extends RecyclerItemAdapter<RouteSummary, NearSiteViewHolder> {
    final WifiMapFragment fragment;

    public WifiSiteAdapter(WifiMapFragment fragment, Context context) {
        super(context);

        this.fragment = fragment;
    }

    @Override
    public NearSiteViewHolder onCreateViewHolder(ViewGroup parent, int itemType) {
        // Each holder gets its own list_item_site view and a reference to the fragment.
        return new NearSiteViewHolder(fragment, inflateItemView(parent, R.layout.list_item_site));
    }
}
