/*
 * Handles a tap on a site row by switching the map fragment to its map tab and letting the
 * presenter act on the chosen position.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import com.alreno.icommon.view.recycler.OnItemClickListener;
import com.alreno.map.site.MapPointPresenter;

class WifiSiteClickListener implements OnItemClickListener {
    final WifiMapFragment fragment;

    WifiSiteClickListener(WifiMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(View view, int position, long index) {
        // The map tab is shown before the presenter reacts, so its result appears on a visible
        // map.
        fragment.selectTab(1);
        ((MapPointPresenter) fragment.presenter).onItemClick(position);
    }
}
