/*
 * Turns a click on its button into a Wi-Fi connect request sent through the owning fragment's
 * navigator.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

class ConnectionButtonClickListener implements View.OnClickListener {
    final NetworkFragment fragment;

    ConnectionButtonClickListener(NetworkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigator.onConnectWifi();
    }
}
