/*
 * Handles the bottom bar's cover load. A loaded bitmap replaces the album image, and a failed load
 * puts the bundled default album picture back in its place.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class BottomBarCoverCallback extends ResponseSubscriber<Bitmap> {
    final RadioBottomBar bar;

    BottomBarCoverCallback(RadioBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onApiSuccess(Bitmap data) {
        bar.albumImage.setImageBitmap(data);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        bar.albumImage.setImageBitmap(BitmapManager.getInstance().getImageBitmap("album_main_default.jpg"));
    }
}
