/*
 * Timer subscriber that, on each interval tick, nudges the shared mock Location by a small random
 * step. It restamps the Location with the current time and pushes it into the Android test
 * provider, which then reports it to MockLocationListener.
 */
package com.alreno.icommon.location;

import android.annotation.TargetApi;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.SystemClock;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.rx.LoggingIntervalSubscriber;

import org.common.log.Logger;

class MockLocationTimer extends LoggingIntervalSubscriber {
    final MockLocationOnSubscribe owner;
    final Location mockLocation;
    final LocationManager locationManager;

    MockLocationTimer(MockLocationOnSubscribe owner, Location location, LocationManager locationManager) {
        this.owner = owner;
        this.mockLocation = location;
        this.locationManager = locationManager;
    }

    // Moves the mock location by a small random offset on every timer tick
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void tick(Long ret) {
        Logger.debug("mock location timer ret " + ret);
        // If CommonUtils.random() returns a value in [0, 1), each coordinate moves by less than
        // 0.005 degrees either way; for example, 0.8 gives (0.8 - 0.5) / 100 = 0.003.
        mockLocation.setLatitude(mockLocation.getLatitude() + (CommonUtils.random() - 0.5) / 100);
        mockLocation.setLongitude(mockLocation.getLongitude() + (CommonUtils.random() - 0.5) / 100);
        mockLocation.setTime(System.currentTimeMillis());
        mockLocation.setAccuracy(5.0f);
        // elapsedRealtimeNanos exists only from API 17, so older devices skip it.
        if (CommonUtils.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            mockLocation.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        }
        locationManager.setTestProviderLocation("my_mock_location_provider", mockLocation);

    }

    @Override
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    public void onNext(Long o) {
        tick((Long) o);
    }
}
