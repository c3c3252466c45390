package com.alreno.icommon.adloader;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.advertisement.BaseAdModel;
import com.alreno.icommon.jsondata.advertisement.ZamplusExtModel;

import rx.Observable;
import rx.functions.Func1;

/**
 * Converts a loaded bitmap into the default model followed by the Zamplus extension model, in that
 * order. A null bitmap yields an AdLoadException error instead.
 */
class ZamplusBitmapToAd implements Func1<Bitmap, Observable<BaseAdModel>> {

    /**
     * Kept only so its adModel can be read when the bitmap arrives.
     */
    final ZamplusAdLoader loader;

    final ZamplusExtModel model;

    ZamplusBitmapToAd(ZamplusAdLoader loader, ZamplusExtModel model) {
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
