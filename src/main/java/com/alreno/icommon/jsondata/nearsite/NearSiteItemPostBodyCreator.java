/*
 * Serves as NearSiteItemPostBody.CREATOR: createFromParcel calls the protected Parcel constructor
 * of NearSiteItemPostBody, and newArray allocates an array of that type with the requested size.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

final class NearSiteItemPostBodyCreator implements Parcelable.Creator {
	public NearSiteItemPostBody createFromParcel(Parcel source) {
		return readNearSiteItemPostBody(source);
	}

	public NearSiteItemPostBody readNearSiteItemPostBody(Parcel source) {
		return new NearSiteItemPostBody(source);
	}

	public NearSiteItemPostBody[] newArray(int size) {
		return newNearSiteItemPostBodyArray(size);
	}

	public NearSiteItemPostBody[] newNearSiteItemPostBodyArray(int size) {
		return new NearSiteItemPostBody[size];
	}
}
