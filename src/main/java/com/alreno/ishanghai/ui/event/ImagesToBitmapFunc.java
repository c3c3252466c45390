/*
 * Third stage of the row's chain: given the event's image list, it requests only the first image
 * as a Bitmap, or fails the stream when the list is empty.
 */
package com.alreno.ishanghai.ui.event;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.event.EventImage;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.icommon.api.ImageLoader;

import rx.Observable;
import rx.functions.Func1;

class ImagesToBitmapFunc implements Func1 {
    final EventViewHolder holder;
    final EventPair pair;
    ImagesToBitmapFunc(EventViewHolder holder, EventPair pair) {
        this.holder = holder;
        this.pair = pair;
    }
    @Override
    public Object call(Object o) {
        return this.loadFirstImage((EventImage[]) o);
    }

    /**
     * This relies on DetailToImagesFunc having already stored the detail on the pair, because the
     * URL is built from the detail's type and id plus the first image's id.
     */
    public Observable<Bitmap> loadFirstImage(EventImage[] images) {
        Observable<Bitmap> observable;
        if (images.length > 0) {
            String url = String.format("api/activities/%s/%s/images/%s", pair.getDetail().getType(),
                    pair.getDetail().getId(), images[0].getId());
            observable = ImageLoader.getInstance().getBitmap(url, true, 640, 640);
        } else {
            // An empty array turns into an error, which EventImageSubscriber.onError only logs.
            observable = Observable.error(new NoImagesException());
        }
        return observable;
    }
}
