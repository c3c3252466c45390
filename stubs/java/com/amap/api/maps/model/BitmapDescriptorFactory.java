/*
 * Stand-in for AMap's BitmapDescriptorFactory (AMap 3D maps SDK).
 */
package com.amap.api.maps.model;

import android.graphics.Bitmap;
import android.view.View;

/**
 * Keeps only the argument; AMap builds a bitmap from it.
 */
public class BitmapDescriptorFactory {

    public static BitmapDescriptor fromResource(int resourceId) {
        return new BitmapDescriptor(resourceId);
    }

    public static BitmapDescriptor fromView(View view) {
        return new BitmapDescriptor(view);
    }

    public static BitmapDescriptor fromBitmap(Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }

    public static BitmapDescriptor fromAsset(String assetName) {
        return new BitmapDescriptor(assetName);
    }
}
