/*
 * Parcelable search-result row holding a title, subtitle, location, a nearby flag and a mutable
 * selected flag that the address adapter scans.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.search;

import android.os.Parcel;
import android.os.Parcelable;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

public class ConvenienceListItem implements Parcelable {
  /**
   * Parcelable requires this static CREATOR field; unmarshalling goes through the creator class to
   * the parcel constructor.
   */
  public static final Creator<ConvenienceListItem> CREATOR = new ConvenienceListItemCreator();
  private String title;
  private String subtitle;
  private boolean selected;
  private WFTLocation location;
  private boolean nearby;

  /**
   * Reads fields in exactly the order writeToParcel writes them; changing one side without the
   * other shifts every later value.
   */
  protected ConvenienceListItem(Parcel in) {
    title = in.readString();
    subtitle = in.readString();
    selected = in.readByte() != 0;
    location = in.readParcelable(WFTLocation.class.getClassLoader());
    nearby = in.readByte() != 0;
  }

  public ConvenienceListItem(String title, String subtitle, boolean selected, WFTLocation location,
      boolean nearby) {
    this.title = title;
    this.subtitle = subtitle;
    this.selected = selected;
    this.location = location;
    this.nearby = nearby;
  }

  public String getSubtitle() {
    return subtitle;
  }

  /**
   * Returns the nearby flag given to the constructor.
   */
  public boolean isManualLocation() {
    return nearby;
  }

  @Override public int describeContents() {
    return 0;
  }
  public String getTitle() {
    return title;
  }

  @Override public void writeToParcel(Parcel dest, int flags) {
    dest.writeString(title);
    dest.writeString(subtitle);
    // Booleans go out as one byte, 1 or 0, and are read back by testing for non-zero.
    dest.writeByte((byte) (selected ? 1 : 0));
    dest.writeParcelable(location, flags);
    dest.writeByte((byte) (nearby ? 1 : 0));
  }
  public void setSelected(boolean selected) {
    this.selected = selected;
  }

  public boolean isSelected() {
    return selected;
  }

  public WFTLocation getLocation() {
    return location;
  }
}
