/*
 * Loads the image named by a Zamplus extension model and flatMaps the bitmap through
 * ZamplusBitmapToAd. That step emits the default model stored here followed by the extension
 * model. The default model is shared with that step through the loader reference rather than being
 * copied into it.
 */
package com.alreno.icommon.adloader;

import android.text.TextUtils;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.advertisement.BaseAdModel;
import com.alreno.icommon.jsondata.advertisement.DefaultAdModel;
import com.alreno.icommon.jsondata.advertisement.ZamplusExtModel;

import org.util.log.Logger;

import rx.Observable;
import rx.functions.Func1;

final class ZamplusAdLoader implements Func1<ZamplusExtModel, Observable<BaseAdModel>> {

    final DefaultAdModel adModel;

    ZamplusAdLoader(DefaultAdModel adModel) {
        this.adModel = adModel;
    }

    @Override
    public Observable<BaseAdModel> call(ZamplusExtModel extModel) {
        return loadAdImage(extModel);
    }

    public Observable<BaseAdModel> loadAdImage(final ZamplusExtModel extModel) {
        final String imgUrl = extModel.getImgUrl();

        Logger.log("imgUrl: " + imgUrl);

        // When the url is null or empty, no load is started and the stream errors with
        // AdLoadException.
        if (!TextUtils.isEmpty(imgUrl)) {
            return ImageLoader.getInstance().load(imgUrl, false, 450, 800)
                    .flatMap(new ZamplusBitmapToAd(this, extModel));
        }
        return Observable.error(new AdLoadException("failed to fetch bitmap for advertisement"));
    }

}
