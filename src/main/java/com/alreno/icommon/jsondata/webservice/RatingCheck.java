/*
 * Parcelable record with a code, a name, the last-login time and its text, and a WFTLocation.
 * lastLogin travels as epoch milliseconds, with 0 standing for null.
 */
package com.alreno.icommon.jsondata.webservice;

import android.os.Parcel;
import android.os.Parcelable;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

import java.util.Date;

public class RatingCheck
        implements Parcelable
{
    private String code;
    private String name;
    private Date lastLogin;
    private String lastLoginStr;
    private WFTLocation location;

    protected RatingCheck(Parcel in) {
        this.code = in.readString();
        this.name = in.readString();
        long tmpLastLogin = in.readLong();
        // A stored 0 maps back to null, so a Date of exactly 0 ms also returns as null. Any other
        // value, such as 1000, returns as new Date(1000).
        this.lastLogin = tmpLastLogin != 0 ? new Date(tmpLastLogin) : null;
        this.lastLoginStr = in.readString();
        // Read last, after lastLoginStr, matching the write order below.
        this.location = in.readParcelable(WFTLocation.class.getClassLoader());
    }

    public String getLastLoginStr() {
        return lastLoginStr;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getName()
    {
        return this.name;
    }

    public String getCode()
    {
        return this.code;
    }

    public WFTLocation getLocation()
    {
        return this.location;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.code);
        dest.writeString(this.name);
        // Null is written as 0L so the long slot is always present.
        dest.writeLong(this.lastLogin != null ? this.lastLogin.getTime() : 0L);
        dest.writeString(this.lastLoginStr);
        dest.writeParcelable(this.location, flags);
    }

    public static final Creator<RatingCheck> CREATOR = new RatingCheckCreator();
}
