/*
 * Rebuilds MyAchievementItem objects from a Parcel through their Parcel constructor, and allocates
 * MyAchievementItem arrays of a requested size. Each interface method forwards to a typed helper.
 */
package com.alreno.icommon.jsondata.points;

import android.os.Parcel;
import android.os.Parcelable;

final class MyAchievementItemCreator implements Parcelable.Creator {
	public MyAchievementItem createFromParcel(Parcel source) {
		return readMyAchievementItem(source);
	}

	public MyAchievementItem readMyAchievementItem(Parcel source) {
		return new MyAchievementItem(source);
	}

	public MyAchievementItem[] newArray(int size) {
		return newMyAchievementItemArray(size);
	}

	public MyAchievementItem[] newMyAchievementItemArray(int size) {
		return new MyAchievementItem[size];
	}
}
