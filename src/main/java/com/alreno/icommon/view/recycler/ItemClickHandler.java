/*
 * A click listener set on each bind. It forwards clicks to the adapter's item-click listener with
 * the row view, the position captured when it was created, and that position's item id.
 */
package com.alreno.icommon.view.recycler;

import android.view.View;

class ItemClickHandler implements View.OnClickListener {

    final RecyclerItemAdapter adapter;
    final ItemViewHolder holder;
    final int position;

    ItemClickHandler(RecyclerItemAdapter adapter, ItemViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so a listener set or cleared after binding still
        // takes effect.
        if (adapter.itemClickListener != null) {
            adapter.itemClickListener.onItemClick(holder.itemView,
                    position, adapter.getItemId(position));
        }
    }

}
