/*
 * Hides the info window layout it was built with when the close button is clicked.
 */
package com.alreno.map.site;

import android.view.View;
import android.widget.RelativeLayout;

import org.common.log.Logger;

class MarkerCloseListener implements View.OnClickListener {
    final SiteOverlayManager overlay;
    final RelativeLayout layout;

    MarkerCloseListener(SiteOverlayManager overlay, RelativeLayout layout) {
        this.overlay = overlay;
        this.layout = layout;
    }

    @Override
    public void onClick(View v) {
        try {
            // GONE also frees the layout's space; any failure is logged rather than thrown to the
            // click dispatcher.
            layout.setVisibility(View.GONE);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

}
