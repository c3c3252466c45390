/*
 * Holds a user feedback entry: category, content text, an optional WFTLocation, an address
 * description and a manualLocation flag. It is a Parcelable. writeToParcel and the Parcel
 * constructor both use the order content, category, address, location, flag, and the nested
 * location goes through WFTLocation's own parceling.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

public class FeedbackInfo implements Parcelable {
    public static final Creator<FeedbackInfo> CREATOR = new FeedbackInfoCreator();

    private String category;
    private String content;
    private WFTLocation location; // 位置信息
    private String address; // 地址描述

    private boolean manualLocation;

    public FeedbackInfo() {

    }

    protected FeedbackInfo(Parcel in) {
        content = in.readString();
        category = in.readString();
        address = in.readString();
        // Uses WFTLocation's class loader to find its CREATOR; a null location written by
        // writeParcelable comes back as null.
        location = in.readParcelable(WFTLocation.class.getClassLoader());
        manualLocation = in.readByte() != 0;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public boolean isManualLocation() {
        return manualLocation;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getContent() {
        return content;
    }

    public void setLocation(WFTLocation location) {
        this.location = location;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setManualLocation(boolean manualLocation) {
        this.manualLocation = manualLocation;
    }

    public WFTLocation getLocation() {
        return location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(content);
        dest.writeString(category);
        dest.writeString(address);
        dest.writeParcelable(location, flags);
        // The flag is stored as one byte, 1 for true and 0 for false, to match the != 0 test on
        // read.
        dest.writeByte((byte) (manualLocation ? 1 : 0));
    }
}
