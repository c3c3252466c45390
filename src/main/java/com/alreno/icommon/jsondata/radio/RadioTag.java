/*
 * A radio tag holding only its name; the Parcel constructor reads back the one string
 * writeToParcel writes, so RadioData can nest tags in its own Parcel.
 */
package com.alreno.icommon.jsondata.radio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电台标签
 */
public class RadioTag implements Parcelable {
	public static final Parcelable.Creator<RadioTag> CREATOR = new RadioTagCreator();
	private String name;

	public RadioTag() {
	}

	RadioTag(Parcel in) {
		name = in.readString();
	}

	public String getName() {
		return name;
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
