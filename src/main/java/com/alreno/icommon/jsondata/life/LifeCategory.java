/*
 * A life category's name and article count, carried across a Parcel.
 */
package com.alreno.icommon.jsondata.life;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 生活分类: its name and how many articles it holds.
 */
public class LifeCategory implements Parcelable {
	public static final Parcelable.Creator<LifeCategory> CREATOR = new LifeCategoryCreator();
	private String name;
	private int count;

	public LifeCategory() {
	}

	/**
	 * Reads name then count, the order writeToParcel writes them; changing one order without the
	 * other misreads the Parcel.
	 */
	LifeCategory(Parcel in) {
		name = in.readString();
		count = in.readInt();
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getCount() {
		return count;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(name);
		dest.writeInt(count);
	}
}
