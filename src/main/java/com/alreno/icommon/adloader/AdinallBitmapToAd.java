package com.alreno.icommon.adloader;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.advertisement.AdinallExtModel;
import com.alreno.icommon.jsondata.advertisement.BaseAdModel;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps a loaded bitmap to a two-item stream: first the loader's default model, then the Adinall
 * extension model. A null bitmap becomes an AdLoadException error instead.
 */
class AdinallBitmapToAd implements Func1<Bitmap, Observable<BaseAdModel>> {

    /**
     * Held only to read its adModel field when the bitmap arrives.
     */
    final AdinallAdLoader loader;

    final AdinallExtModel model;

    AdinallBitmapToAd(AdinallAdLoader loader, AdinallExtModel model) {
        this.loader = loader;
        this.model = model;
    }

    @Override
    public Observable<BaseAdModel> call(Bitmap bitmap) {
        return toAdModel(bitmap);
    }

    public Observable<BaseAdModel> toAdModel(Bitmap bitmap) {
        return bitmap != null ?
                Observable.just(loader.adModel, model) :
                Observable.error(new AdLoadException("no image got"));
    }

}
