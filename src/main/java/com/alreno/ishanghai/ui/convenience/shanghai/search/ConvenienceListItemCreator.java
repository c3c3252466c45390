/*
 * Rebuilds list items from a parcel via the protected constructor, reachable from this
 * same-package class, and allocates null-filled arrays.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.search;

import android.os.Parcel;
import android.os.Parcelable;

final class ConvenienceListItemCreator implements Parcelable.Creator<ConvenienceListItem> {
  @Override public ConvenienceListItem createFromParcel(Parcel parcel) {
    return new ConvenienceListItem(parcel);
  }

  @Override public ConvenienceListItem[] newArray(int size) {
    return new ConvenienceListItem[size];
  }
}
