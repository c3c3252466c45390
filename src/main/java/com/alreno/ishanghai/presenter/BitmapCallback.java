/*
 * Delivers a bitmap loaded for the AudioPresenter to its view as a QR code through onQrCodeLoaded;
 * the view must implement MediaCallback or the cast throws ClassCastException.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.MediaCallback;

class BitmapCallback extends ResponseSubscriber<Bitmap> {
    final AudioPresenter presenter;

    BitmapCallback(AudioPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(Bitmap bitmap) {
        // Unlike BaseDataCallback, there is no null check here, so a null bitmap reaches the view
        // as is.
        MediaCallback callback = (MediaCallback) presenter.getView();
        callback.onQrCodeLoaded(bitmap);
    }

    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {

    }
}
