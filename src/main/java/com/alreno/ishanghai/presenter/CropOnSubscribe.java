/*
 * Rx source that crops a cover bitmap to the screen's aspect ratio, blurs it and emits the single
 * result, then completes. RadioPresenter runs it on the computation scheduler and delivers the
 * result to BitmapSubscriber on the main thread.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.icommon.bitmap.BitmapUtils;
import com.alreno.icommon.auth.DeviceInfo;

import rx.Observable;
import rx.Subscriber;

class CropOnSubscribe implements Observable.OnSubscribe<Bitmap> {
    final RadioPresenter presenter;
    final Bitmap bitmap;

    CropOnSubscribe(RadioPresenter presenter, Bitmap bitmap) {
        this.presenter = presenter;
        this.bitmap = bitmap;
    }

    @Override
    public void call(Subscriber<? super Bitmap> subscriber) { cropBitmap(subscriber); }

    public void cropBitmap(Subscriber<? super Bitmap> subscriber) {
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        // Example: 600x600 gives ratio 1.0; a 1080x1920 screen gives 0.5625.
        float bitmapRatio = bitmapWidth / bitmapHeight;

        float cropWidth = bitmapWidth;
        float cropHeight = bitmapHeight;

        float screenRatio = (DeviceInfo.getInstance().getScreenWidth() * 1.0f) / DeviceInfo.getInstance().getScreenHeight();

        // crop to the screen's aspect ratio, horizontally centred and from the top
        if (bitmapRatio > screenRatio) {
            // Bitmap is wider than the screen: keep full height and narrow the width, e.g. 600 *
            // 0.5625 = 337.5.
            cropWidth = bitmapHeight * screenRatio;
        } else if (bitmapRatio < screenRatio) {
            // Bitmap is taller: keep full width and shorten the height, e.g. 300x800 on 0.5625
            // gives 300 / 0.5625 = 533.33.
            cropHeight = bitmapWidth / screenRatio;
        }

        // Centres the crop horizontally, e.g. (600 - 337.5) / 2 = 131.25, truncated to 131 below.
        float startWidth = (bitmapWidth - cropWidth) / 2;
        float startHeight = 0;

        Bitmap croppedBitmap = Bitmap.createBitmap(bitmap,
                (int) startWidth,
                (int) startHeight,
                (int) cropWidth,
                (int) cropHeight);

        // add blur
        Bitmap blur = BitmapUtils.blur(croppedBitmap, 5, true);

        subscriber.onNext(blur);
        subscriber.onCompleted();
    }

}
