/*
 * One page of radio albums, carried across a Parcel as a typed list of RadioData.
 */
package com.alreno.icommon.jsondata.radio;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * One page of radios. getData returns the stored list itself, possibly null.
 */
public class RadioList implements Parcelable {
	public static final Parcelable.Creator<RadioList> CREATOR = new RadioListCreator();
	private ArrayList<RadioData> data;

	public RadioList() {
	}

	RadioList(Parcel in) {
		// Pairs with writeTypedList in writeToParcel; a null list written there reads back as
		// null, not as an empty list.
		data = in.createTypedArrayList(RadioData.CREATOR);
	}

	public ArrayList<RadioData> getData() {
		return data;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedList(data);
	}
}
