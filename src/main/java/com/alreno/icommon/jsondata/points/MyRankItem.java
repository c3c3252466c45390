/*
 * Holds a user id, a nested RankItem and a points count, exposed through getters for level and
 * points. It sends all three through a Parcel in the order string, RankItem, int.
 */
package com.alreno.icommon.jsondata.points;

import android.os.Parcel;
import android.os.Parcelable;

public class MyRankItem implements Parcelable {
	public static final Parcelable.Creator<MyRankItem> CREATOR = new MyRankItemCreator();
	private String userId;
	private RankItem level;
	private int points;

	public MyRankItem() {
	}

	/**
	 * The reads follow writeToParcel's order, and RankItem is found through its own class loader.
	 */
	protected MyRankItem(Parcel in) {
		userId = in.readString();
		level = (RankItem) in.readParcelable(RankItem.class.getClassLoader());
		points = in.readInt();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public int getPoints() {
		return points;
	}

	public RankItem getLevel() {
		return level;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(userId);
		dest.writeParcelable(level, flags);
		dest.writeInt(points);
	}
}
