/*
 * Teardown for the mock pipeline: it cancels the timer, removes the listener, and disables and
 * removes the test provider. It uses the state that MockLocationOnSubscribe left on
 * LocationSource.
 */
package com.alreno.icommon.location;

import android.content.Context;
import android.location.LocationManager;

import com.alreno.icommon.rx.TimerHelper;

import org.common.log.Logger;

import rx.functions.Action0;

class MockStopAction implements Action0 {
    final MockLocationOnSubscribe source;

    MockStopAction(MockLocationOnSubscribe source) {
        this.source = source;
    }

    @Override
    public void call() {
        Logger.debug("mock location stopped (mock)");
        if (source.manager.timerSubscription !=null) {
            TimerHelper.unsubscribe(source.manager.timerSubscription);
        }
        LocationManager locationManager = (LocationManager) source.context.getSystemService(Context.LOCATION_SERVICE);
        // The listener is null when setup threw before it was created; provider removal happens
        // only inside this branch.
        if (source.manager.locationListener != null) {
            locationManager.removeUpdates(source.manager.locationListener);
            if ( locationManager.getProvider("my_mock_location_provider") != null) {
                locationManager.setTestProviderEnabled("my_mock_location_provider", false);
                locationManager.removeTestProvider("my_mock_location_provider");
            }
        }
    }
}
