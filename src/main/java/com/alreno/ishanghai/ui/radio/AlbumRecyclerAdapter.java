/*
 * Supplies the album list's view holders and cover images. Every view type gets a
 * RadioItemViewHolder over the same inflated layout, and image loading is passed on to the owning
 * fragment's presenter.
 */
package com.alreno.ishanghai.ui.radio;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.view.recycler.RecyclerItemAdapter;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioCoverPresenter;

import rx.Observable;

/**
 * 专辑Adapter
 */
public class AlbumRecyclerAdapter extends RecyclerItemAdapter {

    final AlbumFragment fragment;

    public AlbumRecyclerAdapter(AlbumFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    public RadioItemViewHolder createItemViewHolder(ViewGroup viewGroup, int i) {
        return new RadioItemViewHolder(inflateItemView(viewGroup, R.layout.fragment_radio_album));
    }

    public Observable<Bitmap>[] createImageObservables(int i, RadioData radioData) {
        // The fragment's presenter must be a RadioCoverPresenter or this cast throws; the
        // presenter decides how many observables the array holds.
        return ((RadioCoverPresenter) fragment.presenter).loadRadioCovers(i, radioData);
    }

    @Override
    public Observable[] createImageObservables(int i, Object o) {
        // This is the base adapter's generic entry point. It casts the item and forwards it to the
        // typed overload, so every item must be RadioData.
        return createImageObservables(i, (RadioData) o);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createItemViewHolder(viewGroup, i);
    }
}
