/*
 * Handles a click on the info window's route button. It stores the clicked site's summary as the
 * presenter's selected point, then asks the presenter for a route to the marker's position.
 */
package com.alreno.map.site;

import android.view.View;

import com.amap.api.maps.model.Marker;
import com.alreno.route.state.SearchState;

import org.common.log.Logger;

class InfoWindowClickListener implements View.OnClickListener {
    final SiteInfoWindowAdapter adapter;
    final SearchState site;
    final Marker marker;

    InfoWindowClickListener(SiteInfoWindowAdapter adapter, SearchState state, Marker marker) {
        this.adapter = adapter;
        this.site = state;
        this.marker = marker;
    }

    @Override
    public void onClick(View v) {
        try {
            // Errors from either step are logged; the route query is skipped if selecting the site
            // throws.
            adapter.owner.setSelectedPoint(this.site.getSummary());
            // The route target comes from the marker's coordinates, not from the summary.
            adapter.owner.queryRoute(this.marker.getPosition().latitude, this.marker.getPosition().longitude);
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

}
