/*
 * Puts a loaded album cover bitmap into a RadioCustomLayout's albumImage. On error it does
 * nothing, so the default image set at inflation is left as it was.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class AlbumBitmapCallback extends ResponseSubscriber<Bitmap> {
    final RadioCustomLayout layout;

    AlbumBitmapCallback(RadioCustomLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onApiSuccess(Bitmap data) {
        layout.albumImage.setImageBitmap(data);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
    }
}
