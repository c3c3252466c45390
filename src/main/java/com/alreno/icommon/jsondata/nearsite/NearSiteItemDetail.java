/*
 * Carries seven string fields of a site entry and passes them through an Android Parcel, with
 * reads and writes in matching order. Only name and address can be read from outside, and there
 * are no setters.
 */
package com.alreno.icommon.jsondata.nearsite;

import android.os.Parcel;
import android.os.Parcelable;

public class NearSiteItemDetail implements Parcelable {
	public static final Parcelable.Creator<NearSiteItemDetail> CREATOR = new NearSiteItemDetailCreator();
	private String id;
	private String icon;
	private String address;
	private String objectId;
	private String name;
	private String brand;
	private String iconSelected;

	public NearSiteItemDetail() {
	}

	/**
	 * Reads the seven strings in exactly the order writeToParcel writes them. Moving one call on
	 * either side shifts every later value into the wrong field, because Parcel data carries no
	 * field names.
	 */
	protected NearSiteItemDetail(Parcel in) {
		id = in.readString();
		icon = in.readString();
		address = in.readString();
		objectId = in.readString();
		name = in.readString();
		brand = in.readString();
		iconSelected = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public String getName() {
		return name;
	}

	public String getAddress() {
		return address;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(id);
		dest.writeString(icon);
		dest.writeString(address);
		dest.writeString(objectId);
		dest.writeString(name);
		dest.writeString(brand);
		dest.writeString(iconSelected);
	}
}
