/*
 * Turns a drawer menu selection into a page change on the gateway fragment.
 */
package com.alreno.ishanghai.ui.gateway;

import com.alreno.ishanghai.menu.DrawerListener;
import com.alreno.ishanghai.navi.NaviItem;

import java.util.List;

/**
 * Responds to user selections on menu items.
 */
class NaviListListener implements DrawerListener
{
    final GatewayFragment fragment;

    NaviListListener(GatewayFragment fragment)
    {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(boolean forTab, List<NaviItem> itemId, int tabId)
    {
        // The drawer is closed before the pages are rebuilt from the chosen items and tab id.
        fragment.closeDrawerIfOpen();
        fragment.updatePages(forTab, itemId, tabId);
    }
}
