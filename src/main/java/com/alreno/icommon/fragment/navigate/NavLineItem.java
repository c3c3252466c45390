/*
 * Holds one row of a navigation list: its type, label, value text and icon resource. extraFlags
 * starts at zero.
 */
package com.alreno.icommon.fragment.navigate;

public class NavLineItem {
    public int extraFlags;
    public int iconRes;
    public int itemType;
    public String label;
    public String value;
    public NavLineItem(int iType, String label, String value, int iconRes) {
        this.itemType = iType;
        this.label = label;
        this.extraFlags = 0;
        this.value = value;
        this.iconRes = iconRes;
    }
}
