/*
 * A scenic spot's name, carried across a Parcel; the Parcel constructor reads back the single
 * string that writeToParcel writes.
 */
package com.alreno.icommon.jsondata.changning;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 景区
 */
public class TravelPlace implements Parcelable {
	public static final Parcelable.Creator<TravelPlace> CREATOR = new TravelPlaceCreator();
	private String name;

	public TravelPlace() {
	}

	TravelPlace(Parcel in) {
		name = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
	}
}
