/*
 * Turns the web-service reply of an avatar upload into signals for the Rx subscriber waiting on
 * BitmapUploadOnSubscribe, so the upload can be used as an Observable of Bitmap.
 */
package com.alreno.icommon.benefit.subscriber;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import rx.Subscriber;

/**
 * Ends the avatar upload: the uploaded bitmap when the server took it, the error otherwise.
 */
class UploadCallback extends ResponseSubscriber<BaseResponse> {
    final BitmapUploadOnSubscribe upload;
    final Subscriber<? super Bitmap> subscriber;

    UploadCallback(BitmapUploadOnSubscribe upload, Subscriber<? super Bitmap> subscriber) {
        this.upload = upload;
        this.subscriber = subscriber;
    }

    @Override
    public void onApiSuccess(BaseResponse response) {
        // The reply body is ignored; the emitted bitmap is the one held by the upload, and
        // completion follows a single onNext.
        subscriber.onNext(upload.bitmap);
        subscriber.onCompleted();
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        // The WSErrorResponse itself is the Throwable, so onError receivers get the server error.
        subscriber.onError(error);
    }
}
