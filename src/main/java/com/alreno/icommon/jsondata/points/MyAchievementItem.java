/*
 * An achievement as shown to the user, with its name, description, a text value and an icon
 * address, all strings, carried across a Parcel.
 */
package com.alreno.icommon.jsondata.points;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 我的成就: its name, description, value and icon.
 */
public class MyAchievementItem implements Parcelable {
	/**
	 * Android looks up this field by name to rebuild instances from a Parcel, so it must stay
	 * public, static and named CREATOR.
	 */
	public static final Parcelable.Creator<MyAchievementItem> CREATOR = new MyAchievementItemCreator();
	private String name;
	private String description;
	private String value;
	private String imageUrl;

	public MyAchievementItem() {
	}

	/**
	 * The order is name, description, value, imageUrl, matching writeToParcel.
	 */
	protected MyAchievementItem(Parcel in) {
		name = in.readString();
		description = in.readString();
		value = in.readString();
		imageUrl = in.readString();
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getValue() {
		return value;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// All four fields are strings, so a wrong order would raise no error and would simply put
		// each value into the wrong field.
		dest.writeString(name);
		dest.writeString(description);
		dest.writeString(value);
		dest.writeString(imageUrl);
	}
}
