/*
 * Stand-in for AMap's CameraUpdate (AMap 3D maps SDK): a move of the camera, worked out against
 * the camera it starts from and the size of the map view.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public abstract class CameraUpdate {
    abstract CameraPosition apply(CameraPosition from, int width, int height);
}
