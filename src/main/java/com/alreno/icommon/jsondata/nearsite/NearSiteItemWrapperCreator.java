/*
 * Serves as NearSiteItemWrapper.CREATOR: createFromParcel calls NearSiteItemWrapper's protected
 * Parcel constructor, and newArray returns an array of the given size with null entries.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

final class NearSiteItemWrapperCreator implements Parcelable.Creator {
	public NearSiteItemWrapper createFromParcel(Parcel source) {
		return readNearSiteItemWrapper(source);
	}

	public NearSiteItemWrapper readNearSiteItemWrapper(Parcel source) {
		return new NearSiteItemWrapper(source);
	}

	public NearSiteItemWrapper[] newArray(int size) {
		return newNearSiteItemWrapperArray(size);
	}

	public NearSiteItemWrapper[] newNearSiteItemWrapperArray(int size) {
		return new NearSiteItemWrapper[size];
	}
}
