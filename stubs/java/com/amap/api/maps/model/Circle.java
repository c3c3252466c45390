/*
 * Stand-in for AMap's Circle (AMap 3D maps SDK): a circle kept by its map.
 */
package com.amap.api.maps.model;

import com.amap.api.maps.AMap;

public class Circle {
    private final AMap map;
    private LatLng center;

    public Circle(AMap map, CircleOptions options) {
        this.map = map;
        this.center = options.center;
    }

    public LatLng getCenter() {
        return center;
    }

    public void setCenter(LatLng center) {
        this.center = center;
    }

    public void remove() {
        map.removeOverlay(this);
    }
}
