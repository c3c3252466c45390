/*
 * Puts a loaded cover bitmap into a RadioShanghaineseLayout's radioImage. A failed load does
 * nothing, so the default album picture from inflation remains.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class ShanghaineseCoverCallback extends ResponseSubscriber<Bitmap> {
    final RadioShanghaineseLayout layout;

    ShanghaineseCoverCallback(RadioShanghaineseLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onApiSuccess(Bitmap data) {
        layout.radioImage.setImageBitmap(data);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
    }
}
