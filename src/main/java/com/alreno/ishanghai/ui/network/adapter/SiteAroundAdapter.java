/*
 * Builds the nearby-site list: each row is inflated from recycler_item_site_around into a
 * SiteAroundHolder and sized to an equal share of the parent's height.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.alreno.icommon.jsondata.nearsite.NearSiteItemWrapper;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;

public class SiteAroundAdapter extends RecyclerItemAdapter<NearSiteItemWrapper, SiteAroundHolder> {

    private final int heightDivisor;

    public SiteAroundAdapter(Context context, int heightDivisor) {
        super(context);
        this.heightDivisor = heightDivisor;
    }

    @Override
    public SiteAroundHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createHolder(parent, viewType);
    }

    public SiteAroundHolder createHolder(ViewGroup parent, int viewType) {
        View itemView = inflateItemView(parent, R.layout.recycler_item_site_around);
        itemView.setLayoutParams(
                new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, parent.getHeight() / heightDivisor));
        return new SiteAroundHolder(itemView, context);
    }
}
