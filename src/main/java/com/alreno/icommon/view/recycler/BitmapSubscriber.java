/*
 * Receives the bitmaps for one image slot, selected by index, of one recycler row. A bitmap is
 * bound to the holder only if the holder's layout position still equals the position it was bound
 * at. Completion and errors are both ignored.
 */
package com.alreno.icommon.view.recycler;

import android.graphics.Bitmap;

import org.pmw.tinylog.Logger;

import rx.Subscriber;

class BitmapSubscriber extends Subscriber {

    final RecyclerItemAdapter adapter;
    final ItemViewHolder holder;
    /**
     * The adapter position at bind time, which is compared with the holder's current layout
     * position when a bitmap arrives.
     */
    final int position;
    /**
     * Which image slot of the holder gets the bitmap: the index of its observable in the array
     * from createImageObservables.
     */
    final int index;

    BitmapSubscriber(RecyclerItemAdapter adapter, ItemViewHolder holder, int position, int index) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
        this.index = index;
    }

    public void onBitmapLoaded(Bitmap bitmap) {
        // the holder may have been rebound to another item while the bitmap was loading
        if (holder.getLayoutPosition() == position) {
            holder.bindImage(index, bitmap);
        } else {
            Logger.debug("MVPAdapter: not current bitmap");
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        // Every emitted item is cast to Bitmap.
        onBitmapLoaded((Bitmap) o);
    }

}
