/*
 * Receives fixes from the Android test provider and wraps each one as a MOCK-typed WFTLocation. It
 * emits the fix and records it as the last location only when LocationSource's validity check
 * passes.
 */
package com.alreno.icommon.location;

import android.location.Location;
import android.location.LocationListener;
import android.os.Bundle;

import com.alreno.icommon.jsondata.enumtype.LocationType;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

import org.common.log.Logger;

import rx.Subscriber;

class MockLocationListener implements LocationListener {

    final MockLocationOnSubscribe mockSource;
    final Subscriber subscriber;

    MockLocationListener(MockLocationOnSubscribe m, Subscriber s) {
        mockSource = m;
        subscriber = s;
    }

    @Override
    public void onLocationChanged(Location location) {
        Logger.debug("mock location: " + location);
        WFTLocation wl = new WFTLocation(location);
        wl.setPoi(null);
        // isValid rejects fixes older than 300000 ms, so the fix's own time is copied. The timer
        // stamps each fix with the current time, which keeps it fresh.
        wl.setTime(location.getTime());
        wl.setType(LocationType.MOCK);
        if (mockSource.manager.isValid(wl)) {
            mockSource.manager.lastLocation = wl;
            subscriber.onNext(wl);
        }
    }

    @Override
    public void onStatusChanged(String s, int i, Bundle bundle) {

    }

    @Override
    public void onProviderEnabled(String s) {

    }

    @Override
    public void onProviderDisabled(String s) {

    }
}
