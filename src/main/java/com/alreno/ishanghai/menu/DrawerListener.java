/*
 * Receives the pages, start index and changed flag after each drawer choice.
 */
package com.alreno.ishanghai.menu;

import com.alreno.ishanghai.navi.NaviItem;

import java.util.List;

public interface DrawerListener {
    void onItemSelected(boolean changed, List<NaviItem> subPages, int initIndex);
}
