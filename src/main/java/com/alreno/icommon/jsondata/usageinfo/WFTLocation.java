/*
 * Carries a geographic fix (longitude, latitude, altitude, accuracy) with a place description, a
 * source type and a capture time, and moves between Android components as a Parcelable. The
 * Location constructor copies only the four numeric fields, leaving poi and type null and time 0.
 * writeToParcel and the Parcel constructor must keep the same field order. CREATOR hands parcels
 * to WFTLocationCreator, which calls the Parcel constructor.
 */
package com.alreno.icommon.jsondata.usageinfo;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.alreno.icommon.jsondata.enumtype.LocationType;

public class WFTLocation implements Parcelable {

    public static final Creator<WFTLocation> CREATOR = new WFTLocationCreator();

    private double longitude; // 制定位置的经度
    private double latitude; // 制定位置的纬度
    private double altitude; // 高度信息
    private float accuracy; // 经纬度对应的误差半径
    private String poi; // 位置描述信息
    private LocationType type; // 位置信息的归属是GPS还是手机、设备基站切入点
    private long time; // 位置信息采集的时间

    public WFTLocation() {
    }

    public WFTLocation(Location location) {
        longitude = location.getLongitude();
        latitude = location.getLatitude();
        altitude = location.getAltitude();
        accuracy = location.getAccuracy();
    }


    public float getAccuracy() {
        return accuracy;
    }

    /**
     * True unless both coordinates are exactly 0. For example, latitude 0 with longitude 12.5
     * counts, while an object built with the no-arg constructor and never set reports false.
     */
    public boolean hasCoordinates() {
        return latitude != 0 || longitude != 0;
    }

    protected WFTLocation(Parcel in) {
        longitude = in.readDouble();
        latitude = in.readDouble();
        altitude = in.readDouble();
        accuracy = in.readFloat();
        poi = in.readString();
        time = in.readLong();
        // A null type is written as an empty string, so an empty string here leaves type null; any
        // other text must match a LocationType constant name or valueOf throws
        // IllegalArgumentException.
        String type = in.readString();
        if (!TextUtils.isEmpty(type))
        this.type = LocationType.valueOf(type);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(longitude);
        dest.writeDouble(latitude);
        dest.writeDouble(altitude);
        dest.writeFloat(accuracy);
        dest.writeString(poi);
        dest.writeLong(time);
        dest.writeString(type != null ? type.toString() : "");
    }


    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setType(LocationType type) {
        this.type = type;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    @Override
    public String toString() {
        // %f prints each number with six decimals using the default locale's formatting, and a
        // null poi or type prints as null.
        return String.format("lat: %f lon: %f alt: %f acc: %f poi: %s type: %s time: %d", latitude, longitude, altitude,
                accuracy, poi, type, time);
    }

    public long getTime() {
        return time;
    }
}
