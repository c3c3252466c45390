package com.alreno.icommon.jsondata.points;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Serves as PointsRecordItem.CREATOR: createFromParcel calls PointsRecordItem's protected Parcel
 * constructor, and newArray returns a PointsRecordItem array of the given size.
 */
final class PointsRecordItemCreator implements Parcelable.Creator {
	public PointsRecordItem createFromParcel(Parcel source) {
		return readPointsRecordItem(source);
	}

	public PointsRecordItem readPointsRecordItem(Parcel source) {
		return new PointsRecordItem(source);
	}

	public PointsRecordItem[] newArray(int size) {
		return newPointsRecordItemArray(size);
	}

	public PointsRecordItem[] newPointsRecordItemArray(int size) {
		return new PointsRecordItem[size];
	}
}
