/*
 * Builds the custom info window for a clicked marker. It tells the view to prepare, reports the
 * marker's SearchState when it exists and has not failed, then has the marker manager inflate the
 * window with a route-button handler.
 */
package com.alreno.map.site;

import android.view.View;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;
import com.alreno.route.state.SearchState;

import org.common.log.Logger;

class SiteInfoWindowAdapter implements AMap.InfoWindowAdapter {
    final MapPointPresenter owner;

    SiteInfoWindowAdapter(MapPointPresenter owner) {
        this.owner = owner;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        try {

            ((SiteMapListener) owner.getView()).prepareInfoWindow();

            // The marker's attached object must be a SearchState or null; any other type throws
            // and is caught below.
            SearchState state = (SearchState) marker.getObject();
            if (state != null && !state.isFailed()) {
                ((SiteMapListener) owner.getView()).onMarkerSelected(state);
            }

            return owner.markerManager.buildInfoWindow(marker, owner.autoLoad, owner.routeSupported,
                    new InfoWindowClickListener(this, state, marker));
        } catch (Exception ex) {
            // On any failure null is returned, so the map falls back to getInfoContents.
            Logger.error(ex);
            return null;
        }
    }

    @Override
    public View getInfoContents(Marker marker) {
        // Returning null here leaves the map's default content in use.
        return null;

    }
}
