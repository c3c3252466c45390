/*
 * The base holder for RecyclerItemAdapter rows. ButterKnife binds the subclass's annotated view
 * fields when the holder is built, and subclasses supply bindData. bindImage does nothing unless a
 * subclass overrides it.
 */
package com.alreno.icommon.view.recycler;

import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class ItemViewHolder<ItemType> extends RecyclerView.ViewHolder {

    public ItemViewHolder(View view) {
        super(view);

        ButterKnife.bind(this, view);
    }
    
    public abstract void bindData(int position, ItemType model);

    public void bindImage(int index, Bitmap bitmap) {
    }

}
