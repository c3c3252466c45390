/*
 * Stand-in for AMap's BitmapDescriptor (AMap 3D maps SDK): a marker icon. Nothing is drawn here,
 * so it keeps only where the image comes from (resource id, asset name, bitmap or view).
 */
package com.amap.api.maps.model;

public class BitmapDescriptor {
    private final Object source;

    BitmapDescriptor(Object source) {
        this.source = source;
    }
}
