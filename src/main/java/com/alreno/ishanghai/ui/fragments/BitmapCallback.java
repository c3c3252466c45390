/*
 * Shows the result of a sweepstake image load in the fragment's lastPhotoView, which it reaches
 * through the owning SweepStakeImageCallback. A failed load sets the view's bitmap to null, so no
 * earlier photo stays visible after an error.
 */
package com.alreno.ishanghai.ui.fragments;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class BitmapCallback extends ResponseSubscriber<Bitmap> {

    final SweepStakeImageCallback imageCallback;

    BitmapCallback(SweepStakeImageCallback imageCallback) {
        this.imageCallback = imageCallback;
    }

    @Override
    public void onApiSuccess(Bitmap arg) {
        imageCallback.fragment.lastPhotoView.setImageBitmap(arg);
    }

    @Override
    public void onApiError(WSErrorResponse response) {
        imageCallback.fragment.lastPhotoView.setImageBitmap(null);
    }
}
