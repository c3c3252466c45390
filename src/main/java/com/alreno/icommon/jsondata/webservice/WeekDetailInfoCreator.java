/*
 * Creator held in WeekDetailInfo.CREATOR. readItem runs the protected WeekDetailInfo(Parcel)
 * constructor, which this package can reach, and newArrayOf builds arrays.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class WeekDetailInfoCreator
        implements Parcelable.Creator<WeekDetailInfo>
{
    public WeekDetailInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public WeekDetailInfo readItem(Parcel in)
    {
        return new WeekDetailInfo(in);
    }

    public WeekDetailInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public WeekDetailInfo[] newArrayOf(int size)
    {
        // All slots start as null.
        return new WeekDetailInfo[size];
    }
}
