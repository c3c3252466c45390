/*
 * Rebuilds RankItem objects from a Parcel through their Parcel constructor, and allocates RankItem
 * arrays. Each interface method forwards to a typed helper.
 */
package com.alreno.icommon.jsondata.points;

import android.os.Parcel;
import android.os.Parcelable;

final class RankItemCreator implements Parcelable.Creator {
	public RankItem createFromParcel(Parcel source) {
		return readRankItem(source);
	}

	public RankItem readRankItem(Parcel source) {
		return new RankItem(source);
	}

	public RankItem[] newArray(int size) {
		return newRankItemArray(size);
	}

	public RankItem[] newRankItemArray(int size) {
		return new RankItem[size];
	}
}
