/*
 * Mutable holder for one drawer choice; listeners receive its position as the start index.
 */
package com.alreno.ishanghai.menu;

import com.alreno.ishanghai.navi.NaviItem;

import java.util.List;

public class DrawerSelection {
    public int position;
    public int groupId;
    public int pageIndex;

    public List<NaviItem> subItems;
}
