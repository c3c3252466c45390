/*
 * Parcelable.Creator for AirInfo. createFromParcel forwards to readItem, which calls the AirInfo
 * parcel constructor, and newArray forwards to newArrayOf.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class AirInfoCreator
        implements Parcelable.Creator<AirInfo>
{
    public AirInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public AirInfo readItem(Parcel in)
    {
        return new AirInfo(in);
    }

    public AirInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public AirInfo[] newArrayOf(int size)
    {
        // All slots start as null.
        return new AirInfo[size];
    }
}
