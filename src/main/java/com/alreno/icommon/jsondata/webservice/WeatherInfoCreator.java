/*
 * Creator assigned to WeatherInfo.CREATOR. It forwards createFromParcel to readItem and the
 * protected WeatherInfo(Parcel) constructor, and newArray to newArrayOf.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class WeatherInfoCreator
        implements Parcelable.Creator<WeatherInfo>
{
    public WeatherInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public WeatherInfo readItem(Parcel in)
    {
        // Package access makes the protected constructor callable here.
        return new WeatherInfo(in);
    }

    public WeatherInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public WeatherInfo[] newArrayOf(int size)
    {
        return new WeatherInfo[size];
    }
}
