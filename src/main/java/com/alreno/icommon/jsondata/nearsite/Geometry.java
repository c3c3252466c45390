/*
 * Holds a geometry type string and an array of doubles and carries both through an Android Parcel:
 * writeToParcel writes the type and then the array, and the Parcel constructor reads them back in
 * that same order.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

public class Geometry implements Parcelable {
	public static final Parcelable.Creator<Geometry> CREATOR = new GeometryCreator();
	private String type;
	private double[] coordinates;

	public Geometry() {
	}

	protected Geometry(Parcel in) {
		type = in.readString();
		coordinates = in.createDoubleArray();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setCoordinates(double[] coordinates) {
		this.coordinates = coordinates;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(type);
		dest.writeDoubleArray(coordinates);
	}
}
