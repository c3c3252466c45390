/*
 * Turns a Parcel into a DeviceData by calling its Parcel constructor, and allocates DeviceData
 * arrays, each through a forwarding helper.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

final class DeviceDataCreator
        implements Parcelable.Creator<DeviceData>
{
    public DeviceData createFromParcel(Parcel in)
    {
        return readItem(in);
    }

    public DeviceData readItem(Parcel in)
    {
        return new DeviceData(in);
    }

    public DeviceData[] newArray(int size)
    {
        return newArrayOf(size);
    }

    public DeviceData[] newArrayOf(int size)
    {
        // Slots start null.
        return new DeviceData[size];
    }
}
