/*
 * Rebuilds NearSiteItemLocation objects from a Parcel by calling its Parcel constructor, and
 * creates NearSiteItemLocation arrays of a requested size. Each interface method forwards to a
 * typed helper that does the work.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

final class NearSiteItemLocationCreator implements Parcelable.Creator {
	public NearSiteItemLocation createFromParcel(Parcel source) {
		return readNearSiteItemLocation(source);
	}

	public NearSiteItemLocation readNearSiteItemLocation(Parcel source) {
		return new NearSiteItemLocation(source);
	}

	public NearSiteItemLocation[] newArray(int size) {
		return newNearSiteItemLocationArray(size);
	}

	public NearSiteItemLocation[] newNearSiteItemLocationArray(int size) {
		return new NearSiteItemLocation[size];
	}
}
