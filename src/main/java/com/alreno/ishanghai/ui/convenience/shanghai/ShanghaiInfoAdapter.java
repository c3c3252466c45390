/*
 * Serves the fragment's category grid. onCreateViewHolder ignores viewType, so every item gets the
 * same brief holder built on the tiny-block item layout.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;

class ShanghaiInfoAdapter extends RecyclerItemAdapter {
    public ShanghaiInfoAdapter(Context context) {
        super(context);
    }

    public ShanghaiFragment.ShBriefRecyclerHolder createBriefHolder(ViewGroup parent, int viewType) {
        // The inflated block is wrapped in ShBriefRecyclerHolder, whose image and text views the
        // holder's generated binding class fills.
        ShanghaiFragment.ShBriefRecyclerHolder holder = new ShanghaiFragment.ShBriefRecyclerHolder(inflateItemView(parent, R.layout.layout_shanghai_info_tiny_block));
        return holder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createBriefHolder(parent, viewType);
    }

}
