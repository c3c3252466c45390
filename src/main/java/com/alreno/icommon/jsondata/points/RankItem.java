/*
 * A user rank with its name, icon address and description, carried across a Parcel.
 */
package com.alreno.icommon.jsondata.points;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户等级: its name, icon and description.
 */
public class RankItem implements Parcelable {
	public static final Parcelable.Creator<RankItem> CREATOR = new RankItemCreator();
	private String name;
	private String imageUrl;
	private String description;

	public RankItem() {
	}

	/**
	 * Leaves imageUrl and description null; description can be filled in later through
	 * setDescription.
	 */
	public RankItem(String name) {
		this.name = name;
	}

	/**
	 * The order is name, imageUrl, description, matching writeToParcel.
	 */
	protected RankItem(Parcel in) {
		name = in.readString();
		imageUrl = in.readString();
		description = in.readString();
	}

	public String getName() {
		return name;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The order is name, imageUrl, description, which the Parcel constructor reads back the
		// same way; all three are strings, so a mismatch would swap values without an error.
		dest.writeString(name);
		dest.writeString(imageUrl);
		dest.writeString(description);
	}
}
