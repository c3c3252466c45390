/*
 * Observable source that JPEG-compresses a bitmap and starts its upload, handing the subscriber to
 * UploadCallback so the upload result can reach it later. Nothing is emitted here, and any
 * exception thrown while compressing or starting the upload is passed to onError.
 */
package com.alreno.icommon.benefit.subscriber;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ImageLoader;

import org.debuglog.android.DebugLog;

import java.io.ByteArrayOutputStream;

import rx.Observable;
import rx.Subscriber;

class BitmapUploadOnSubscribe implements Observable.OnSubscribe<Bitmap> {
    final BaseProfilePresenter presenter;
    final Bitmap bitmap;

    BitmapUploadOnSubscribe(BaseProfilePresenter presenter, Bitmap bitmap) {
        this.presenter = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public void call(Subscriber<? super Bitmap> subscriber) {
        emitCompressedBitmap(subscriber);
    }

    public void emitCompressedBitmap(Subscriber<? super Bitmap> subscriber) {
        try {
            ByteArrayOutputStream stream = new ByteArrayOutputStream();
            // Quality 90 is written into an in-memory stream, so the whole image is held as one
            // byte array before sending.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, stream);
            byte[] bytes = stream.toByteArray();
            stream.close();
            DebugLog.log("test: start upload avatar " + getClass().getSimpleName());
            ImageLoader.getInstance().uploadAvatar(bytes, new UploadCallback(this, subscriber));
        } catch (Exception e) {
            subscriber.onError(e);
        }
    }
}
