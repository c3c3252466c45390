/*
 * Holds a real-time air reading of time, AQI, PM2.5, PM10, CO, NO2 and SO2, all as strings, and
 * passes it between Android components as a Parcelable.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 实时空气质量数据
 */
public class AirInfo implements Parcelable{
    public static final Creator<AirInfo> CREATOR = new AirInfoCreator();

    private String time;
    private String AQI;
    private String PM25;
    private String PM10;
    private String CO;
    private String NO2;
    private String SO2;

    /**
     * Reads the seven strings in exactly the order writeToParcel writes them; changing the order
     * on either side alone would put values into the wrong fields.
     */
    protected AirInfo(Parcel in) {
        time = in.readString();
        AQI = in.readString();
        PM25 = in.readString();
        PM10 = in.readString();
        CO = in.readString();
        NO2 = in.readString();
        SO2 = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeString(AQI);
        dest.writeString(PM25);
        dest.writeString(PM10);
        dest.writeString(CO);
        dest.writeString(NO2);
        dest.writeString(SO2);
    }
}
