/*
 * Rx subscriber at the end of the cover pipeline in RadioPresenter, receiving the cropped and
 * blurred bitmap on the main thread and passing it to the view.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.radio.AudioData;

import rx.Subscriber;

/**
 * Shows the processed cover bitmap, but only while its audio is still the current one.
 */
class BitmapSubscriber extends Subscriber<Bitmap> {
    final RadioPresenter presenter;
    /**
     * The audio this cover was requested for; it is compared with the current audio when the
     * bitmap arrives.
     */
    final AudioData audioData;

    BitmapSubscriber(RadioPresenter presenter, AudioData audioData) {
        this.presenter = presenter;
        this.audioData = audioData;
    }

    public void showBitmap(Bitmap bitmap) {
        // Drops the bitmap if the user has moved to another audio while the crop was running.
        if (presenter.isCurrentAudio(audioData)) {
            presenter.getView().onQrCodeLoaded(bitmap);
        }
    }

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Bitmap bitmap) {
        showBitmap(bitmap);
    }
}
