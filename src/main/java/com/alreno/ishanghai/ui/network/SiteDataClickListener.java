/*
 * Handles a click on the site-data control. Off the domestic network it shows a confirmation
 * dialog about updating site data. Otherwise it opens the Wi-Fi map screen through the fragment's
 * navigator.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import com.alreno.icommon.dialog.ConfirmDialog;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.ishanghai.R;

class SiteDataClickListener implements View.OnClickListener {
    final NetworkFragment fragment;

    SiteDataClickListener(final NetworkFragment networkFragment) {
        this.fragment = networkFragment;

    }

    @Override
    public void onClick(View v) {
        if (!WifiNetworkManager.getInstance().isDomesticNetwork()) {
            // The dialog is attached to the fragment's child fragment manager.
            ConfirmDialog.show(1L, this.fragment.getString(R.string.confirm_update_site_data), this.fragment.getChildFragmentManager());
        } else {
            this.fragment.navigator.showFragment("ishanghai:fragment_wifi_map");
        }
    }
}
