/*
 * Parcelable holder of five strings, date, day, weather, tempMin and tempMax, written and read
 * back in that order, with getters and a debug string.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

public class WeekDetailInfo implements Parcelable {
    private String date;
    private String day;
    private String weather;
    private String tempMin;
    private String tempMax;

    /**
     * The read order must match writeToParcel exactly; readString returns null for a string
     * written as null.
     */
    protected WeekDetailInfo(Parcel in) {
        date = in.readString();
        day = in.readString();
        weather = in.readString();
        tempMin = in.readString();
        tempMax = in.readString();
    }

    public String getWeather() {
        return weather;
    }

    public String getTempMax() {
        return tempMax;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * WeekDetailInfoCreator calls the protected constructor from this package.
     */
    public static final Creator<WeekDetailInfo> CREATOR = new WeekDetailInfoCreator();

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    @Override
    public String toString() {
        // Each value is quoted as is, so a null date prints as date='null' and an empty weather
        // prints as weather=''.
        return "WeekDetailInfo{" +
                "date='" + date + '\'' +
                ", day='" + day + '\'' +
                ", weather='" + weather + '\'' +
                ", tempMin='" + tempMin + '\'' +
                ", tempMax='" + tempMax + '\'' +
                '}';
    }

    public String getTempMin() {
        return tempMin;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(day);
        dest.writeString(weather);
        dest.writeString(tempMin);
        dest.writeString(tempMax);
    }
}
