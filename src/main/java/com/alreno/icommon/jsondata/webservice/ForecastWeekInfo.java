/*
 * Holds a forecast release time as a Date and a list of WeekDetailInfo entries. The time is
 * parcelled as epoch milliseconds, with 0 meaning null, followed by the typed list, which is
 * rebuilt through WeekDetailInfo.CREATOR.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Date;

public class ForecastWeekInfo implements Parcelable {

    public static final Creator<ForecastWeekInfo> CREATOR = new ForecastWeekInfoCreator();
    private Date time; // 数据发布的时间
    private ArrayList<WeekDetailInfo> data;        // 每天的天气预报

    protected ForecastWeekInfo(Parcel in) {
        long temp = in.readLong();
        time = temp != 0 ? new Date(temp) : null;
        data = in.createTypedArrayList(WeekDetailInfo.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public ArrayList<WeekDetailInfo> getData() {
        return data;
    }

    @Override
    public String toString() {
        StringBuilder str = new StringBuilder();
        // Joins each entry's toString directly, with no separator or wrapping.
        for (WeekDetailInfo info : data) {
            str.append(info);
        }
        return str.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must stay first, because the Parcel constructor reads this long before the list.
        dest.writeLong(time != null ? time.getTime() : 0);
        dest.writeTypedList(data);
    }
}
