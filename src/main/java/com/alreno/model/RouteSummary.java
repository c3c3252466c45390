/*
 * Route summary that can cross Android Parcels: a point, an integer mode, a count and several text
 * fields, plus merge to fold another summary into this one. The Parcel constructor and
 * writeToParcel must keep the same field order, and CREATOR is what Android uses to rebuild
 * instances.
 */
package com.alreno.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.alreno.maps.spatial.geometry.Point2;

public class RouteSummary implements Parcelable {
    public static final Parcelable.Creator<RouteSummary> CREATOR = new RouteSummaryCreator();
    private Point2 location;
    private int mode = 0;
    private int count;
    private String endName;
    private String region;
    private String note;
    private String title;
    private String street;
    private String remark;

    public RouteSummary(double x, double y, int mode) {
        location = new Point2(x, y);
        this.mode = mode;
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them: location, mode, endName,
     * region, note, title, street, remark, count. Moving one on only one side shifts every later
     * value.
     */
    protected RouteSummary(Parcel parcel) {
        location = parcel.readParcelable(Point2.class.getClassLoader());
        mode = parcel.readInt();
        endName = parcel.readString();
        region = parcel.readString();
        note = parcel.readString();
        title = parcel.readString();
        street = parcel.readString();
        remark = parcel.readString();
        count = parcel.readInt();
    }

    public int getCount() {
        return count;
    }

    public void setStreet(String street) {
        this.street = street;
    }

    public int getMode() {
        return mode;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public String getRegion() {
        return region;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public int describeContents() {
        return 0;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * True only for mode 0, the field's initial value; merge can move it off 0 by adding another
     * summary's mode.
     */
    public boolean isDefaultMode() {
        return mode == 0;
    }

    public Point2 getLocation() {
        return location;
    }

    public void setCount(int count) {
        this.count = count;
    }

    /**
     * Adds the other summary's coordinates and mode to this one and takes its endName and region,
     * keeping note, title, street, remark and count. For example, (1,2) with mode 0 merged with
     * (3,4) with mode 2 gives (4,6) with mode 2. The point is changed in place.
     */
    public void merge(RouteSummary summary) {
        location.x += summary.location.x;
        location.y += summary.location.y;
        mode += summary.mode;
        endName = summary.endName;
        region = summary.region;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public String getEndName() {
        return endName;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeParcelable(location, flags);
        parcel.writeInt(mode);
        parcel.writeString(endName);
        parcel.writeString(region);
        parcel.writeString(note);
        parcel.writeString(title);
        parcel.writeString(street);
        parcel.writeString(remark);
        parcel.writeInt(count);
    }

}
