/*
 * Stand-in for AMap's CameraPosition (AMap 3D maps SDK): where the camera looks and its zoom.
 */
package com.amap.api.maps.model;

public class CameraPosition {
    public final LatLng target;
    public final float zoom;

    public CameraPosition(LatLng target, float zoom) {
        this.target = target;
        this.zoom = zoom;
    }
}
