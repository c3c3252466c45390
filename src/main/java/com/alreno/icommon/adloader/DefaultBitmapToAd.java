/*
 * flatMap step that turns a finished image load into a stream carrying the default model fixed at
 * construction.
 */
package com.alreno.icommon.adloader;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.advertisement.DefaultAdModel;

import rx.Observable;
import rx.functions.Func1;

final class DefaultBitmapToAd implements Func1<Bitmap, Observable<DefaultAdModel>> {

    final DefaultAdModel adModel;

    DefaultBitmapToAd(DefaultAdModel adModel) {
        this.adModel = adModel;
    }

    @Override
    public Observable<DefaultAdModel> call(Bitmap bitmap) {
        return toAdModel(bitmap);
    }

    /**
     * Unlike the Adinall and Zamplus steps, a null bitmap still succeeds here and does not produce
     * an error.
     */
    public Observable<DefaultAdModel> toAdModel(Bitmap bitmap) {
        // The bitmap is ignored; the model is emitted followed by null.
        return Observable.just(adModel, null);
    }
}
