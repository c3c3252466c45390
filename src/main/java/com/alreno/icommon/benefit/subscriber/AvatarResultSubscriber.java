package com.alreno.icommon.benefit.subscriber;

import android.graphics.Bitmap;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.data.source.QrImageSource;

import org.debuglog.android.DebugLog;

/**
 * The uploaded avatar becomes the cached one, and every avatar observer gets it. A failed upload
 * reloads the avatar the server has.
 */
class AvatarResultSubscriber extends LoggingSubscriber<Bitmap> {
    final BaseProfilePresenter presenter;

    AvatarResultSubscriber(BaseProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Bitmap bitmap) {
        QrImageSource.INSTANCE.setValue(bitmap);
        QrImageSource.INSTANCE.emit();
    }

    @Override
    public void onError(Throwable e) {
        DebugLog.log("avatar upload failed: " + e);
        presenter.refreshAvatar();
    }
}
