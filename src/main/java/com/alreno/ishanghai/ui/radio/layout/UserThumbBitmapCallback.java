/*
 * Passes a loaded thumbnail to RadioCustomLayout.setUserThumbImage, which adds the border. Load
 * errors are ignored, so the default bordered thumbnail from inflation stays shown.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class UserThumbBitmapCallback extends ResponseSubscriber<Bitmap> {
    final RadioCustomLayout layout;

    UserThumbBitmapCallback(RadioCustomLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onApiSuccess(Bitmap data) {
        layout.setUserThumbImage(data);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
    }
}
