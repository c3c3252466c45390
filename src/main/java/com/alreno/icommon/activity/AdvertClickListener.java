/*
 * Opens the advert's link URL in a view intent and then tells the owning activity the advert was
 * clicked. Any exception is logged rather than thrown.
 */
package com.alreno.icommon.activity;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.pmw.tinylog.Logger;

class AdvertClickListener implements View.OnClickListener {
    final AdvertActivity activity;
    AdvertClickListener(AdvertActivity advertActivity){
        activity = advertActivity;
    }
    @Override
    public void onClick(View v) {
        try {
            String url;
            // The loaded advert takes priority, and the default advert's link is used only when no
            // advert is set. A null URL makes the click do nothing.
            if (activity.advert != null)
                url = activity.advert.getLinkUrl();
            else
                url = activity.defaultAdvert.getLinkUrl();

            if (url != null) {
                Intent register = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                register.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                activity.startActivity(register);

                activity.onAdvertClicked();
            }
        }catch (Exception ex){
            Logger.error(ex);
        }
    }
}
