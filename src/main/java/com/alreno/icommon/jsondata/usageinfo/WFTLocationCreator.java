/*
 * Rebuilds WFTLocation objects for the Parcelable framework: createFromParcel delegates through
 * newLocation to the Parcel constructor, and newArray returns an array of nulls of the requested
 * size through newLocationArray.
 */
package com.alreno.icommon.jsondata.usageinfo;

import android.os.Parcel;
import android.os.Parcelable;

final class WFTLocationCreator implements Parcelable.Creator {
    public Object createFromParcel(Parcel parcel) {
        return this.newLocation(parcel);
    }

    public Object[] newArray(int count) {
        return this.newLocationArray(count);
    }

    public WFTLocation newLocation(Parcel parcel) {
        return new WFTLocation(parcel);
    }

    public WFTLocation[] newLocationArray(int count) {
        return new WFTLocation[count];
    }
}
