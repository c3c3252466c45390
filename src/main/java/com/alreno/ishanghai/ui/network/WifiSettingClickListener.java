/*
 * Opens the system Wi-Fi settings screen through the network fragment when its view is clicked.
 */
package com.alreno.ishanghai.ui.network;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

class WifiSettingClickListener implements View.OnClickListener {
    final NetworkFragment fragment;

    WifiSettingClickListener(NetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        try{
            // The intent names only the settings action, so the platform decides which settings
            // activity opens.
            Intent mIntent = new Intent(Settings.ACTION_WIFI_SETTINGS);
            fragment.startActivity(mIntent);
        } catch(Exception e) {
        }
    }
}
