/*
 * Navigation menu entry that can cross Android process or component boundaries as a Parcelable,
 * nesting sub-menu entries of the same type.
 */
package com.alreno.ishanghai.navi;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 导航菜单项
 */
public class NaviItem  implements Parcelable {
    /**
     * Shared with the Parcel constructor, which passes it to createTypedArray to rebuild the
     * nested sub-menus.
     */
    public static final Creator<NaviItem> CREATOR = new NaviItemCreator();
    private String name;
    private String url;
    private String pageViewName;
    private String[] vendorImages;
    private NaviItem[] subMenus;



    /**
     * Fields are read in exactly the order writeToParcel writes them, with vendorImages before
     * pageViewName; changing one side without the other shifts every later value.
     */
    protected NaviItem(Parcel in) {
        name = in.readString();
        url = in.readString();
        vendorImages = in.createStringArray();
        pageViewName = in.readString();
        subMenus = in.createTypedArray(CREATOR);
    }

    /**
     * Leaves vendorImages and subMenus null, and both are written to the parcel as null arrays.
     */
    public NaviItem(String name,String url,String pageViewName){
        this.name = name;
        this.url = url;
        this.pageViewName = pageViewName;
    }

    public String[] getVendorImages() {
        return vendorImages;
    }

    public String getPageViewName() {
        return pageViewName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getUrl() {
        return url;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubMenus(NaviItem[] subMenus) {
        this.subMenus = subMenus;
    }

    public NaviItem[] getSubMenus() {
        return subMenus;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeString(url);
        dest.writeStringArray(vendorImages);
        dest.writeString(pageViewName);
        // Each sub-menu writes itself through its own writeToParcel, so a whole menu tree is
        // flattened recursively.
        dest.writeTypedArray(subMenus,flags);
    }


}
