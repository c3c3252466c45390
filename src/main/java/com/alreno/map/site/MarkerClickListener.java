/*
 * Opens the clicked marker's info window and returns true, which tells the map the click is
 * consumed.
 */
package com.alreno.map.site;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.Marker;

class MarkerClickListener implements AMap.OnMarkerClickListener {
    final MapPointPresenter owner;

    MarkerClickListener(MapPointPresenter owner) {
        this.owner = owner;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        marker.showInfoWindow();
        return true;
    }

}
