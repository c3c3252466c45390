/*
 * Click listener that calls selectTab(1) on its WifiMapFragment for any click on the view it is
 * set on.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

class WifiMapClickListener implements View.OnClickListener {
    final WifiMapFragment fragment;

    WifiMapClickListener(WifiMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.selectTab(1);
    }
}
