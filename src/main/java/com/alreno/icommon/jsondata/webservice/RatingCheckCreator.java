/*
 * Creator assigned to RatingCheck.CREATOR. readItem calls RatingCheck's protected Parcel
 * constructor, which this same package can reach, and newArrayOf allocates arrays.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class RatingCheckCreator
        implements Parcelable.Creator<RatingCheck>
{
    public RatingCheck createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public RatingCheck readItem(Parcel in)
    {
        return new RatingCheck(in);
    }

    public RatingCheck[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public RatingCheck[] newArrayOf(int size)
    {
        // Every slot starts null.
        return new RatingCheck[size];
    }
}
