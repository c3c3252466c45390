/*
 * Builds IndexesDetailInfo objects from a Parcel for the framework, routing createFromParcel
 * through readItem and newArray through newArrayOf.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexesDetailInfoCreator
        implements Parcelable.Creator<IndexesDetailInfo>
{
    public IndexesDetailInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public IndexesDetailInfo readItem(Parcel in)
    {
        return new IndexesDetailInfo(in);
    }

    public IndexesDetailInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public IndexesDetailInfo[] newArrayOf(int size)
    {
        // A negative size throws NegativeArraySizeException; otherwise all slots are null.
        return new IndexesDetailInfo[size];
    }
}
