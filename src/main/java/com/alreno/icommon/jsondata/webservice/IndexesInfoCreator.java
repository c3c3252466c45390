/*
 * Creator assigned to IndexesInfo.CREATOR. It rebuilds IndexesInfo through the protected Parcel
 * constructor, which it can reach because both classes share a package.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class IndexesInfoCreator
        implements Parcelable.Creator<IndexesInfo>
{
    public IndexesInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public IndexesInfo readItem(Parcel in)
    {
        return new IndexesInfo(in);
    }

    public IndexesInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public IndexesInfo[] newArrayOf(int size)
    {
        // Slots start null.
        return new IndexesInfo[size];
    }
}
