package com.alreno.icommon.bitmap;

import android.graphics.Bitmap;

import com.alreno.icommon.rx.LoggingSubscriber;

/**
 * Receives images loaded by BitmapManager; completion is logged and errors are dropped.
 */
public abstract class BitmapSubscriber<T extends Bitmap> extends LoggingSubscriber<T> {

    @Override
    public abstract void onNext(T bitmap);
}
