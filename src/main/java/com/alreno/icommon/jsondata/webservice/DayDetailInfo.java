/*
 * Holds one forecast entry of time, weather text and temperature, and crosses Android components
 * as a Parcelable; ForecastDayInfo rebuilds lists of these through CREATOR.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

/**
 * 实时天气预报，包含时间、天气、气温
 */
public class DayDetailInfo implements Parcelable {
    public static final Creator<DayDetailInfo> CREATOR = new DayDetailInfoCreator();

    private Date time;
    private String weather;
    private String temp;

    protected DayDetailInfo(Parcel in) {
        // Time travels as epoch milliseconds with 0 standing for null, so a Date at exactly 0 also
        // comes back as null.
        long temp = in.readLong();
        this.time = temp != 0 ? new Date(temp) : null;
        weather = in.readString();
        this.temp = in.readString();
    }

    public String getTemp() {
        return temp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getWeather() {
        return weather;
    }

    public Date getTime() {
        return this.time;
    }

    @Override
    public String toString() {
        return "DayDetailInfo{" +
                "time='" + time + '\'' +
                ", weather='" + weather + '\'' +
                ", temp='" + temp + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(time != null ? time.getTime() : 0);
        dest.writeString(weather);
        dest.writeString(temp);
    }
}
