/*
 * Holds a forecast release time as text and a list of DayDetailInfo entries. They are parcelled as
 * the time string followed by a typed list, which createTypedArrayList rebuilds through
 * DayDetailInfo.CREATOR.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class ForecastDayInfo implements Parcelable {

    public static final Creator<ForecastDayInfo> CREATOR = new ForecastDayInfoCreator();
    private String time;        // 数据发布的时间
    private ArrayList<DayDetailInfo> data;        // 每天的天气预报

    protected ForecastDayInfo(Parcel in) {
        time = in.readString();
        data = in.createTypedArrayList(DayDetailInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<DayDetailInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // Concatenates each entry's toString with no separator, so two entries give
        // DayDetailInfo{...}DayDetailInfo{...}.
        for (DayDetailInfo info : data) {
            str.append(info);
        }
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(time);
        dest.writeTypedList(data);
    }
}
