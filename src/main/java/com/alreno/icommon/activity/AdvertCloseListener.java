/*
 * Forwards a click on the close view to the owning activity's closeAdvert, whichever view fired
 * it.
 */
package com.alreno.icommon.activity;

import android.view.View;

class AdvertCloseListener implements View.OnClickListener {
    final AdvertActivity activity;

    AdvertCloseListener(AdvertActivity advertActivity){
        activity = advertActivity;
    }

    @Override
    public void onClick(View v) {
        activity.closeAdvert();
    }
}
