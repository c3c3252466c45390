/*
 * Serves as MyRankItem.CREATOR: createFromParcel calls MyRankItem's protected Parcel constructor,
 * and newArray allocates a MyRankItem array.
 */
package com.alreno.icommon.jsondata.points;

import android.os.Parcel;
import android.os.Parcelable;

final class MyRankItemCreator implements Parcelable.Creator {
	public MyRankItem createFromParcel(Parcel source) {
		return readMyRankItem(source);
	}

	public MyRankItem readMyRankItem(Parcel source) {
		return new MyRankItem(source);
	}

	public MyRankItem[] newArray(int size) {
		return newMyRankItemArray(size);
	}

	public MyRankItem[] newMyRankItemArray(int size) {
		return new MyRankItem[size];
	}
}
