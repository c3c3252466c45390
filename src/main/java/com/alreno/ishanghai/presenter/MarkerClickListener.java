/*
 * On a marker tap, animates the WaterQualityMapPresenter's map camera to the marker's position and
 * opens that marker's info window.
 */
package com.alreno.ishanghai.presenter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.Marker;

class MarkerClickListener implements AMap.OnMarkerClickListener {
    final WaterQualityMapPresenter presenter;

    MarkerClickListener(WaterQualityMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        presenter.map.animateCamera(CameraUpdateFactory.newLatLng(marker.getPosition()));
        marker.showInfoWindow();
        // Returning true tells AMap the click is consumed, so its default marker-click handling
        // does not run.
        return true;
    }
}
