/*
 * Serves as NearSiteItemDetail.CREATOR: createFromParcel delegates to the protected Parcel
 * constructor of NearSiteItemDetail, and newArray returns an array of the given size whose slots
 * are all null.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

final class NearSiteItemDetailCreator implements Parcelable.Creator {
	public NearSiteItemDetail createFromParcel(Parcel source) {
		return readNearSiteItemDetail(source);
	}

	public NearSiteItemDetail readNearSiteItemDetail(Parcel source) {
		return new NearSiteItemDetail(source);
	}

	public NearSiteItemDetail[] newArray(int size) {
		return newNearSiteItemDetailArray(size);
	}

	public NearSiteItemDetail[] newNearSiteItemDetailArray(int size) {
		return new NearSiteItemDetail[size];
	}
}
