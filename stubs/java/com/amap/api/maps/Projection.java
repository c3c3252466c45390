/*
 * Stand-in for AMap's Projection (AMap 3D maps SDK): maps screen pixels of the map view to
 * coordinates for one camera, by Web Mercator with a 256-pixel world at zoom 0.
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.VisibleRegion;

public class Projection {
    static final double TILE = 256;
    private final CameraPosition camera;
    final int width;
    final int height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    /**
     * Only the box is built; AMap's VisibleRegion also holds four corner points.
     */
    public VisibleRegion getVisibleRegion() {
        LatLng southwest = fromScreenLocation(new Point(0, height));
        LatLng northeast = fromScreenLocation(new Point(width, 0));
        return new VisibleRegion(new LatLngBounds(southwest, northeast));
    }

    /**
     * Bearing and tilt are ignored, as this camera lacks them; AMap's projection follows both.
     */
    public LatLng fromScreenLocation(Point point) {
        double scale = Math.pow(2, camera.zoom);
        double x = toX(camera.target.longitude) + (point.x - width / 2.0) / scale;
        double y = toY(camera.target.latitude) + (point.y - height / 2.0) / scale;
        return new LatLng(toLatitude(y), toLongitude(x));
    }

    // World pixels at zoom 0.
    static double toX(double longitude) {
        return (longitude + 180) / 360 * TILE;
    }

    static double toY(double latitude) {
        double sin = Math.sin(Math.toRadians(latitude));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * TILE;
    }

    static double toLongitude(double x) {
        return x / TILE * 360 - 180;
    }

    static double toLatitude(double y) {
        return Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y / TILE))));
    }
}
