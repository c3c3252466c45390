/*
 * Receives the downloaded advert bitmap, puts it into the activity's image view and then shows the
 * advert. API errors are ignored.
 */
package com.alreno.icommon.activity;

import android.graphics.Bitmap;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import org.pmw.tinylog.Logger;

class AdvertImageCallback extends ResponseSubscriber<Bitmap> {

    final AdvertActivity activity;

    AdvertImageCallback(AdvertActivity advertActivity){
        activity = advertActivity;
    }

    @Override
    public void onApiSuccess(Bitmap response) {
        activity.advertImage.setImageBitmap(response);

        // Only showAdvert is guarded, so a failure there is logged after the image has already
        // been set.
        try {
            activity.showAdvert();

        }catch (Exception ex){
            Logger.error(ex);
        }

    }

    @Override
    public void onApiError(WSErrorResponse errorResponse) {

    }
}
