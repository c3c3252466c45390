/*
 * Stand-in for AMap's VisibleRegion (AMap 3D maps SDK): the box the map view shows.
 */
package com.amap.api.maps.model;

public class VisibleRegion {
    public final LatLngBounds latLngBounds;

    public VisibleRegion(LatLngBounds latLngBounds) {
        this.latLngBounds = latLngBounds;
    }
}
