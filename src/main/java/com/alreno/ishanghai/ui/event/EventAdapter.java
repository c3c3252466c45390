/*
 * Recycler adapter for the event list; each holder it creates is an EventViewHolder over the
 * promotion-event item layout, so per-row work happens in that holder's bindData.
 */
package com.alreno.ishanghai.ui.event;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;

public class EventAdapter extends RecyclerItemAdapter {
    public EventAdapter(Context context) {
        super(context);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return createEventViewHolder(parent, viewType);
    }

    /**
     * The adapter's context is handed on so the holder can reach resources and strings when images
     * arrive.
     */
    public EventViewHolder createEventViewHolder(ViewGroup parent, int viewType) {
        return new EventViewHolder(context, this.inflateItemView(parent, R.layout.layout_promotion_event));
    }
}
