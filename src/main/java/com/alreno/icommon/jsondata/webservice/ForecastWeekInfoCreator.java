/*
 * Parcelable.Creator for ForecastWeekInfo. createFromParcel forwards to readItem, which runs the
 * ForecastWeekInfo Parcel constructor, and newArray forwards to newArrayOf.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class ForecastWeekInfoCreator
        implements Parcelable.Creator<ForecastWeekInfo>
{
    public ForecastWeekInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public ForecastWeekInfo readItem(Parcel in)
    {
        return new ForecastWeekInfo(in);
    }

    public ForecastWeekInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public ForecastWeekInfo[] newArrayOf(int size)
    {
        // Returns an array whose elements are all null.
        return new ForecastWeekInfo[size];
    }
}
