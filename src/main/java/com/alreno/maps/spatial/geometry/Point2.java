/*
 * Mutable 2D point of doubles that Android can flatten into a Parcel. The values are written as x
 * then y and read back in that order, and unparceling goes through PointCreator.
 */
package com.alreno.maps.spatial.geometry;

import android.os.Parcel;
import android.os.Parcelable;

public class Point2
        implements Parcelable {
    public static final Parcelable.Creator<Point2> CREATOR = new PointCreator();
    public double x;
    public double y;
    
    public Point2(double x, double y) {
        this.x = x;
        this.y = y;
    }
    
    /**
     * Must read in the order writeToParcel writes: x first, then y.
     */
    protected Point2(Parcel in) {
        x = in.readDouble();
        y = in.readDouble();
    }
    
    @Override
    public int describeContents() {
        return 0;
    }
    
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(x);
        dest.writeDouble(y);
    }
    @Override
    public String toString() {
        return "Point{x=" + x + ", y=" + y + "}";
    }
}
