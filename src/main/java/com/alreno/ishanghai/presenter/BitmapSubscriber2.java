/*
 * Forwards a loaded bitmap to the AudioPresenter's view as a MediaCallback image.
 */
package com.alreno.ishanghai.presenter;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.MediaCallback;

class BitmapSubscriber2 extends ResponseSubscriber<Bitmap> {
    final AudioPresenter presenter;

    BitmapSubscriber2(AudioPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(Bitmap data) {
        ((MediaCallback) presenter.getView()).onImageLoaded(data);
    }

    /**
     * Failures are dropped here, so the view gets no callback when the image cannot be loaded.
     */
    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {

    }
}
