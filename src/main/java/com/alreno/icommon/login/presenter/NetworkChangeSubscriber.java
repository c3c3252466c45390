/*
 * Reacts to each network-change intent. It logs the intent, resets the event bus holder, passes
 * the current SSID to ImageLoader and asks the presenter to reload the account and rerun the
 * network check.
 */
package com.alreno.icommon.login.presenter;

import android.content.Intent;

import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.rx.NetworkLoggingSubscriber;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.wispr.WifiNetworkManager;

import org.pmw.tinylog.Logger;

class NetworkChangeSubscriber extends NetworkLoggingSubscriber {
    final AuthPresenter presenter;

    NetworkChangeSubscriber(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    public void onNetworkChanged(Intent intent) {
        String className = getClass().getSimpleName();
        Logger.debug(className + " network changed.");
        // Assumes a non-null intent, since getExtras is called on it directly.
        Logger.debug("intent: " + intent + " " + intent.getExtras());

        EventBusHolder.getInstance().reset();

        String ssid = WifiNetworkManager.getInstance().getCurrentSsid();
        ImageLoader.getInstance().setSsid(ssid);

        presenter.ensureAuthIfNeeded();
    }

    @Override
    public void onNext(Intent o) {
        onNetworkChanged(o);
    }
}
