/*
 * Builds the two image Observables for a RadioData through ImageLoader and returns them without
 * subscribing. Index 0 is the cover, requested at 300 by 150, and index 1 is the thumbnail,
 * requested at 102 by 102.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.map.callback.SubCallback;

import rx.Observable;

public class RadioCoverPresenter extends TypedViewPresenter {

    @Override
    protected StatusListener createView() {
        return getEmptyView();
    }

    /**
     * 0: cover
     * 1: thumbnail
     */
    @SuppressWarnings("unchecked")
    public Observable<Bitmap>[] loadRadioCovers(int position, RadioData data){
        // The array is created raw because Java cannot create a generic array, hence the unchecked
        // suppression.
        Observable<Bitmap>[] obs = new Observable[2];
        obs[0] = ImageLoader.getInstance().loadImage(data.getCover(),true,300,150);
        obs[1] = ImageLoader.getInstance().loadImage(data.getThumbnail(),true,102,102);
        return obs;
    }

    protected SubCallback getEmptyView() {
        return SubCallback.EMPTY;
    }

}
