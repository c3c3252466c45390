/*
 * Groups an integer distance, a nested Geometry and a unit string, all filled in through setters.
 * It passes them through a Parcel, with Geometry written as a nested Parcelable.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

public class NearSiteItemPostBody implements Parcelable {
	public static final Parcelable.Creator<NearSiteItemPostBody> CREATOR = new NearSiteItemPostBodyCreator();
	private int distance;
	private Geometry geometry;
	private String unit;

	public NearSiteItemPostBody() {
	}

	protected NearSiteItemPostBody(Parcel in) {
		distance = in.readInt();
		// readParcelable uses Geometry's class loader to locate Geometry.CREATOR. The read order
		// of int, then Geometry, then string must match writeToParcel.
		geometry = in.readParcelable(Geometry.class.getClassLoader());
		unit = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}

	public void setGeometry(Geometry geometry) {
		this.geometry = geometry;
	}

	public void setUnit(String unit) {
		this.unit = unit;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(distance);
		dest.writeParcelable(geometry, flags);
		dest.writeString(unit);
	}
}
