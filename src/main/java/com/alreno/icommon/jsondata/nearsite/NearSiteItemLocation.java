/*
 * A site's coordinates as two doubles, carried across a Parcel; the no-argument constructor leaves
 * both at 0.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 热点位置
 */
public class NearSiteItemLocation implements Parcelable {
	public static final Parcelable.Creator<NearSiteItemLocation> CREATOR = new NearSiteItemLocationCreator();
	private double latitude;
	private double longitude;

	public NearSiteItemLocation() {
	}

	/**
	 * Reads latitude then longitude, the order writeToParcel writes them.
	 */
	NearSiteItemLocation(Parcel in) {
		latitude = in.readDouble();
		longitude = in.readDouble();
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order must stay latitude then longitude to match the Parcel constructor; both
		// are doubles, so a swap on either side would silently exchange the coordinates.
		dest.writeDouble(latitude);
		dest.writeDouble(longitude);
	}
}
