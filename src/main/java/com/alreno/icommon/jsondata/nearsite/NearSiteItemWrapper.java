/*
 * Pairs a NearSiteItemDetail with a NearSiteItemLocation and parcels both as nested Parcelables,
 * properties first and then location. It also holds a distance value that callers set and read.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

public class NearSiteItemWrapper implements Parcelable {
	public static final Parcelable.Creator<NearSiteItemWrapper> CREATOR = new NearSiteItemWrapperCreator();
	private NearSiteItemDetail properties;
	private NearSiteItemLocation location;

	/**
	 * Neither the Parcel constructor nor writeToParcel touches this field. A copy rebuilt from a
	 * Parcel therefore reports 0 until setDistance is called again.
	 */
	private transient float distance = 0;

	public NearSiteItemWrapper() {
	}

	protected NearSiteItemWrapper(Parcel in) {
		// Each nested object is resolved through its own class's loader, in the same order
		// writeToParcel uses.
		properties = in.readParcelable(NearSiteItemDetail.class.getClassLoader());
		location = in.readParcelable(NearSiteItemLocation.class.getClassLoader());
	}

	public NearSiteItemLocation getLocation() {
		return location;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public NearSiteItemDetail getProperties() {
		return properties;
	}

	public float getDistance() {
		return distance;
	}

	public void setDistance(float d) {
		distance = d;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeParcelable(properties, flags);
		dest.writeParcelable(location, flags);
	}
}
