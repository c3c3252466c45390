/*
 * Caches one Bitmap fetched through ImageLoader's fetchBitmap with both arguments set to 512. The
 * bitmap sits behind a single shared instance whose constructor is private.
 */
package com.alreno.icommon.data.source;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.CachedSource;

import rx.Observable;

public class QrImageSource extends CachedSource<Bitmap> {
    public static final QrImageSource INSTANCE = new QrImageSource();

    private QrImageSource() {
    }

    @Override
    public Observable<Bitmap> fetchObservable() {
        return ImageLoader.getApi().fetchBitmap(512, 512);
    }
}
