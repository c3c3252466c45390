/*
 * Watches map camera moves and copies the final zoom of each move into the
 * WaterQualityMapPresenter's zoomLevel field, which other code can read.
 */
package com.alreno.ishanghai.presenter;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

/**
 * Remembers the last camera target and keeps the owner's zoom level in sync.
 */
class CameraChangeListener implements AMap.OnCameraChangeListener {
    private LatLng lastPosition;
    final WaterQualityMapPresenter owner;

    CameraChangeListener(WaterQualityMapPresenter owner) {
        this.owner = owner;
    }

    /**
     * Intermediate frames of a move are ignored; only the finished position is handled.
     */
    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        // The first call always records. After that, exact comparisons apply: a zoom change from
        // 12 to 13 at the same target sets owner.zoomLevel to 13, while an identical position
        // changes nothing.
        if (lastPosition == null || lastPosition.longitude != cameraPosition.target.longitude
                || lastPosition.latitude != cameraPosition.target.latitude
                || owner.zoomLevel != cameraPosition.zoom) {
            lastPosition = cameraPosition.target;
            owner.zoomLevel = cameraPosition.zoom;
        }
    }
}
