package com.alreno.icommon.benefit.subscriber;

import android.graphics.Bitmap;

import com.alreno.icommon.listeners.callbacks.RankListener;
import com.alreno.icommon.BRnTuqBluc.LoggingSubscriber;

/**
 * Forwards each emitted Bitmap to the presenter's view, which must implement RankListener or the
 * cast throws ClassCastException.
 */
class BitmapSubscriber extends LoggingSubscriber<Bitmap> {
    final AvatarPresenter presenter;

    BitmapSubscriber(AvatarPresenter presenter) {
        this.presenter = presenter;
    }

    public void deliverBitmap(Bitmap bitmap) {
        ((RankListener) this.presenter.getView()).onImage(bitmap);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        deliverBitmap(bitmap);
    }
}
