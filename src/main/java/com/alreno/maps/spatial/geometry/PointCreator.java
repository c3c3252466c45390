/*
 * Raw Parcelable.Creator for Point2. The untyped createFromParcel and newArray hand off to typed
 * helpers that build a Point2 from the parcel or allocate an empty Point2 array.
 */
package com.alreno.maps.spatial.geometry;

import android.os.Parcel;
import android.os.Parcelable;

final class PointCreator implements Parcelable.Creator{
    
    @Override
    public Object createFromParcel(Parcel parcel) {
        return readPoint(parcel);
    }
    
    @Override
    public Object[] newArray(int i) {
        return newPointArray(i);
    }
    
    public Point2 readPoint(Parcel in) {
        return new Point2(in);
    }
    
    public Point2[] newPointArray(int size) {
        return new Point2[size];
    }
}
