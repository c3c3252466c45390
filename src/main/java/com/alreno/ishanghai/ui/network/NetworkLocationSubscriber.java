/*
 * Receives location updates and, unless the fragment is in its Wi-Fi view, asks the fragment's
 * presenter to load sites near that location; null updates are ignored and each non-null one is
 * logged at debug level.
 */
package com.alreno.ishanghai.ui.network;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.location.LocationSubscriber;
import com.alreno.ishanghai.presenter.NearSitePresenter;

import org.pmw.tinylog.Logger;

class NetworkLocationSubscriber extends LocationSubscriber {
    final NewNetworkFragment fragment;

    NetworkLocationSubscriber(final NewNetworkFragment newNetworkFragment) {
        this.fragment = newNetworkFragment;

    }

    public void showLocation(final WFTLocation location) {
        if (location != null) {
            Logger.debug("ish location:" + location.toString());
            // The presenter is cast to NearSitePresenter, so any other presenter type fails here
            // with ClassCastException.
            if (!this.fragment.isWifiSelected) {
                ((NearSitePresenter) this.fragment.presenter).loadNearSites(location);
            }
        }
    }

    @Override
    public void onNext(final WFTLocation location) {
        showLocation(location);
    }
}
