/*
 * Starts the mock location pipeline for one upstream subscription. It registers a test provider
 * with the Android LocationManager and starts a timer that pushes moving positions into that
 * provider. It also listens to the provider so its fixes reach the subscriber. The timer
 * subscription and listener are stored on LocationSource, where MockStopAction finds them for
 * teardown.
 */
package com.alreno.icommon.location;

import android.content.Context;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationManager;

import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

import org.common.log.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

class MockLocationOnSubscribe implements Observable.OnSubscribe {

    final LocationSource manager;
    final Context context;
    final int interval;

    MockLocationOnSubscribe(LocationSource manager, Context context, int interval) {
        this.manager = manager;
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        doSubscribe(subscriber);
    }

    public void doSubscribe(final Subscriber<? super WFTLocation> subscriber) {
        try {
            Logger.debug("mock location started (mock)");

            LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
            // Drops any provider of the same name left from an earlier run before adding it again.
            if (locationManager.getProvider("my_mock_location_provider") != null) {
                locationManager.removeTestProvider("my_mock_location_provider");
            }
            locationManager.addTestProvider("my_mock_location_provider", false, false, false, false, false, false, false, Criteria.POWER_LOW, Criteria.ACCURACY_FINE);
            locationManager.setTestProviderEnabled("my_mock_location_provider", true);

            // Starting position; MockLocationTimer shifts this same object on each tick.
            Location location = new Location(("my_mock_location_provider"));
            location.setLatitude(31.199217);
            location.setLongitude(121.447934);
            manager.timerSubscription = TimerHelper.interval(interval, new MockLocationTimer(this, location, locationManager));
            manager.locationListener = new MockLocationListener(this, subscriber);
            // Android's minTime and minDistance parameters make updates come at least interval
            // milliseconds and 10 metres apart.
            locationManager.requestLocationUpdates("my_mock_location_provider", interval, 10f, manager.locationListener);
        } catch (Exception e) {
            // Setup errors go to onError; the stop action below is still registered, so a partial
            // setup is undone on unsubscribe.
            subscriber.onError(e);
        }
        subscriber.add(Subscriptions.create(new MockStopAction(this)));
    }
}
