package com.alreno.icommon.benefit.subscriber;

import android.graphics.Bitmap;

import com.alreno.icommon.listeners.callbacks.BaseCallback;
import com.alreno.icommon.rx.LoggingSubscriber;

/**
 * Forwards each emitted Bitmap to the presenter's view, which must implement BaseCallback or the
 * cast throws ClassCastException.
 */
class BitmapSubscriber extends LoggingSubscriber<Bitmap> {
    final BaseProfilePresenter presenter;

    BitmapSubscriber(BaseProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public void deliverBitmap(Bitmap bitmap) {
        ((BaseCallback) this.presenter.getView()).onImage(bitmap);
    }

    @Override
    public void onNext(Bitmap bitmap) {
        deliverBitmap(bitmap);
    }
}
