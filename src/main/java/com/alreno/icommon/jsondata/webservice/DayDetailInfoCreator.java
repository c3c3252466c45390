/*
 * Rebuilds DayDetailInfo objects from a Parcel and sizes DayDetailInfo arrays, with the two
 * framework methods just forwarding to readItem and newArrayOf.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class DayDetailInfoCreator
        implements Parcelable.Creator<DayDetailInfo>
{
    public DayDetailInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public DayDetailInfo readItem(Parcel in)
    {
        return new DayDetailInfo(in);
    }

    public DayDetailInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public DayDetailInfo[] newArrayOf(int size)
    {
        // Slots start null.
        return new DayDetailInfo[size];
    }
}
