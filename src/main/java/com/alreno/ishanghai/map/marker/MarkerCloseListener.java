/*
 * Hides a marker's info-window layout when its close control is clicked. Any exception thrown
 * while hiding is passed to ExceptionHandler instead of escaping the click.
 */
package com.alreno.ishanghai.map.marker;

import android.view.View;
import android.widget.RelativeLayout;

import org.common.util.ExceptionHandler;

class MarkerCloseListener implements View.OnClickListener {
    final WaterQualityMarkerFactory owner;
    final RelativeLayout layout;

    MarkerCloseListener(WaterQualityMarkerFactory owner, RelativeLayout layout) {
        this.owner = owner;
        this.layout = layout;
    }

    @Override
    public void onClick(View view) {
        try {
            // GONE removes the layout from layout passes instead of only making it invisible.
            layout.setVisibility(View.GONE);
        } catch (Exception ex) {
            ExceptionHandler.handle(ex);
        }
    }
}
