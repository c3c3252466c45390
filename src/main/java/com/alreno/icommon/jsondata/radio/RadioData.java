/*
 * A radio album as listed: its id, name, host name, cover and thumbnail addresses, audio and
 * favourite counts, and its tags, carried across a Parcel with the tags nested as RadioTag
 * objects.
 */
package com.alreno.icommon.jsondata.radio;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 电台专辑: its host, cover and thumbnail images, audio and favourite counts and tags.
 */
public class RadioData implements Parcelable {
	public static final Parcelable.Creator<RadioData> CREATOR = new RadioDataCreator();
	private String id, name, username, cover, thumbnail;
	private int audioCount, favoriteCount;
	private RadioTag[] tags;

	public RadioData() {
	}

	/**
	 * Reads in the order writeToParcel writes.
	 */
	RadioData(Parcel in) {
		id = in.readString();
		name = in.readString();
		username = in.readString();
		cover = in.readString();
		thumbnail = in.readString();
		audioCount = in.readInt();
		favoriteCount = in.readInt();
		// Builds the array through RadioTag.CREATOR, so the tags must be written with
		// writeTypedArray, as writeToParcel does; a null array written there reads back as null.
		tags = in.createTypedArray(RadioTag.CREATOR);
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getUsername() {
		return username;
	}

	public String getCover() {
		return cover;
	}

	public String getThumbnail() {
		return thumbnail;
	}

	public int getAudioCount() {
		return audioCount;
	}

	public int getFavoriteCount() {
		return favoriteCount;
	}

	public RadioTag[] getTags() {
		return tags;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(username);
		dest.writeString(cover);
		dest.writeString(thumbnail);
		dest.writeInt(audioCount);
		dest.writeInt(favoriteCount);
		// Passes flags on to each tag's writeToParcel.
		dest.writeTypedArray(tags, flags);
	}
}
