/*
 * Stand-in for AMap's CameraUpdateFactory (AMap 3D maps SDK).
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;

public class CameraUpdateFactory {
    /**
     * Only newLatLngBounds is capped here, at 20, with no lower limit; AMap keeps every camera
     * zoom within the map's minimum and maximum levels.
     */
    private static final float MAX_ZOOM = 20f;

    public static CameraUpdate newLatLngZoom(final LatLng target, final float zoom) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition from, int width, int height) {
                return new CameraPosition(target, zoom);
            }
        };
    }

    public static CameraUpdate newLatLng(final LatLng target) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition from, int width, int height) {
                return new CameraPosition(target, from.zoom);
            }
        };
    }

    /** Centres the bounds and takes the highest zoom that shows them inside the padding. */
    public static CameraUpdate newLatLngBounds(final LatLngBounds bounds, final int padding) {
        return new CameraUpdate() {
            @Override
            CameraPosition apply(CameraPosition from, int width, int height) {
                double left = Projection.toX(bounds.southwest.longitude);
                double right = Projection.toX(bounds.northeast.longitude);
                double top = Projection.toY(bounds.northeast.latitude);
                double bottom = Projection.toY(bounds.southwest.latitude);
                double zoomX = log2(Math.max(1, width - 2 * padding) / (right - left));
                double zoomY = log2(Math.max(1, height - 2 * padding) / (bottom - top));
                LatLng centre = new LatLng(Projection.toLatitude((top + bottom) / 2),
                        Projection.toLongitude((left + right) / 2));
                return new CameraPosition(centre, (float) Math.min(MAX_ZOOM, Math.min(zoomX, zoomY)));
            }
        };
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }
}
