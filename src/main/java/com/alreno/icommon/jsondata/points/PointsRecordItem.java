/*
 * Holds one points record made of direction, description, time and amount, with getters only. It
 * parcels the Date as a long millisecond count.
 */
package com.alreno.icommon.jsondata.points;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;

public class PointsRecordItem implements Parcelable {
	public static final Parcelable.Creator<PointsRecordItem> CREATOR = new PointsRecordItemCreator();

	private String direction;
	private String description;
	private Date time;
	private String amount;

	public PointsRecordItem() {
	}

	/**
	 * Reads description, time, amount and direction in that order, matching writeToParcel.
	 */
	protected PointsRecordItem(Parcel in) {

		description = in.readString();
		long tmpTime = in.readLong();
		// A written value of -1 stands for a null Date. For example, a time of 1000 ms goes out as
		// 1000 and comes back as new Date(1000), while null goes out as -1 and comes back as null.
		// A Date whose getTime() is exactly -1 also comes back as null.
		time = tmpTime == -1 ? null : new Date(tmpTime);
		amount = in.readString();
		direction = in.readString();
	}

	public String getAmount() {
		return amount;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public Date getTime() {
		return time;
	}

	public String getDescription() {
		return description;
	}

	public String getDirection() {
		return direction;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(description);
		dest.writeLong(time != null ? time.getTime() : -1);
		dest.writeString(amount);
		dest.writeString(direction);
	}
}
