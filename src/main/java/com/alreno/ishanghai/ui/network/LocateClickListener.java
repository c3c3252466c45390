/*
 * Handles a tap on the map's locate icon. It centres the map presenter on the current valid
 * location, or shows the no-location message through the navigator when no location is available.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.location.LocationSource;
import com.alreno.ishanghai.R;
import com.alreno.map.site.MapPointPresenter;

class LocateClickListener implements View.OnClickListener {
    final WifiMapFragment fragment;

    LocateClickListener(WifiMapFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        WFTLocation location = LocationSource.getInstance().getValidLocation();
        // getValidLocation yields null when no usable location is known, so only that case reaches
        // the toast branch.
        if (location != null) {
            ((MapPointPresenter) fragment.presenter).setLocation(location);
        } else {
            fragment.navigator.onToastRequested(fragment.getString(R.string.no_location), 0);
        }
    }
}
