package com.alreno.ishanghai.ui.network;

import android.view.View;

/**
 * Opens the network page (NetworkFragment) from the nearby-sites title of the network tab.
 */
class NearSiteTitleClickListener implements View.OnClickListener {
    final NewNetworkFragment fragment;

    NearSiteTitleClickListener(NewNetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigator.showFragment("ishanghai:fragment_network");
    }
}
