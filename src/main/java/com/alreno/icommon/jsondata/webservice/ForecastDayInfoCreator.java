/*
 * Parcelable.Creator for ForecastDayInfo. createFromParcel forwards to readItem, which runs the
 * ForecastDayInfo Parcel constructor, and newArray forwards to newArrayOf.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class ForecastDayInfoCreator
        implements Parcelable.Creator<ForecastDayInfo>
{
    public ForecastDayInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public ForecastDayInfo readItem(Parcel in)
    {
        return new ForecastDayInfo(in);
    }

    public ForecastDayInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public ForecastDayInfo[] newArrayOf(int size)
    {
        // Returns an array of nulls for the caller to fill.
        return new ForecastDayInfo[size];
    }
}
