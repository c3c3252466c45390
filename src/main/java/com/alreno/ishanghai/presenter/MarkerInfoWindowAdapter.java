/*
 * Supplies AMap marker info windows built by the presenter's markerStyler: getInfoWindow returns
 * the whole window view, and getInfoContents always returns null. If the styler throws, the
 * exception is logged and null is returned.
 */
package com.alreno.ishanghai.presenter;

import android.view.View;

import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.model.Marker;

import org.logging.util.Logger;

class MarkerInfoWindowAdapter implements InfoWindowAdapter {

    final WaterQualityMapPresenter presenter;

    MarkerInfoWindowAdapter(WaterQualityMapPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View view = null;
        try {
            view = presenter.markerStyler.createInfoWindow(marker);
        }catch (Exception e){
            Logger.logException(e);
        }
        return view;
    }
}
