/*
 * Raw Parcelable.Creator behind NaviItem.CREATOR, rebuilding items through NaviItem's Parcel
 * constructor and allocating empty NaviItem arrays for typed-array reads.
 */
package com.alreno.ishanghai.navi;

import android.os.Parcel;
import android.os.Parcelable;

final class NaviItemCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        return createItem(source);
    }

    @Override
    public Object[] newArray(int size) {
        return createArray(size);
    }

    public NaviItem createItem(Parcel source) {
        return new NaviItem(source);
    }

    public NaviItem[] createArray(int size) {
        return new NaviItem[size];
    }
}
