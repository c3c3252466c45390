/*
 * Creates FeedbackInfo instances from a Parcel through readItem and arrays of FeedbackInfo through
 * newArrayOf, and the interface methods only forward to these helpers.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class FeedbackInfoCreator
        implements Parcelable.Creator<FeedbackInfo>
{
    public FeedbackInfo createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public FeedbackInfo readItem(Parcel in)
    {
        return new FeedbackInfo(in);
    }

    public FeedbackInfo[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public FeedbackInfo[] newArrayOf(int size)
    {
        // Slots start null.
        return new FeedbackInfo[size];
    }
}
