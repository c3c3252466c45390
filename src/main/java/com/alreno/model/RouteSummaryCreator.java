/*
 * Parcelable.Creator behind RouteSummary.CREATOR; the raw-typed createFromParcel and newArray
 * delegate to typed helpers that call the Parcel constructor and allocate a RouteSummary array.
 */
package com.alreno.model;

import android.os.Parcel;
import android.os.Parcelable;

final class RouteSummaryCreator implements Parcelable.Creator {
    RouteSummaryCreator() {
    }

    public RouteSummary createSummary(Parcel parcel) {
        return new RouteSummary(parcel);
    }

    public RouteSummary[] newSummaryArray(int size) {
        return new RouteSummary[size];
    }

    public Object[] newArray(int size) {
        return newSummaryArray(size);
    }

    public Object createFromParcel(Parcel parcel) {
        return createSummary(parcel);
    }
}
