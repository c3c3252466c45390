/*
 * Receives location updates as a LocationSubscriber and forwards each non-null WFTLocation, after
 * a debug log, to the fragment's presenter, which must be a MapPointPresenter.
 */
package com.alreno.ishanghai.ui.network;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.location.LocationSubscriber;
import com.alreno.map.site.MapPointPresenter;

import org.applog.util.LogUtil;

class LocationObserver extends LocationSubscriber {
    final WifiMapFragment fragment;

    LocationObserver(WifiMapFragment newNetworkFragment) {
        this.fragment = newNetworkFragment;
    }

    /**
     * A null location is dropped without a log entry. A presenter that is not a MapPointPresenter
     * makes the cast throw ClassCastException.
     */
    public void handleLocation(WFTLocation location) {
        if (location != null) {
            LogUtil.debug("ish location:" + location.toString());
            ((MapPointPresenter) this.fragment.presenter).onLocationChanged(location);
        }
    }

    @Override
    public void onNext(WFTLocation location) {
        handleLocation(location);
    }
}
