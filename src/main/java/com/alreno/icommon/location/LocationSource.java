package com.alreno.icommon.location;

import android.content.Context;
import android.location.LocationListener;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

import org.common.log.Logger;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.observables.ConnectableObservable;

/**
 * Singleton source of location data for subscribers.
 * <p>
 * Locations come either from a mock test provider or from the {@link LbsProvider}, and are
 * shared through one connectable observable that replays the latest location to new subscribers.
 * Locations are only delivered when they have coordinates and are at most five minutes old.
 */
public class LocationSource {
    private ConnectableObservable<WFTLocation> locationObservable;
    private Subscription connection;

    private WFTLocation cachedLocation = null;

    WFTLocation lastLocation = null;
    private boolean replayEnabled = false;

    LocationListener locationListener;
    Subscription timerSubscription;
    LbsProvider lbsProvider;

    private LocationSource() {
        replayEnabled = false;
    }

    private void startMockLocation(Context applicationContext, int interval) {
        // connect() starts the source at once, before anyone subscribes. share() and replay(1)
        // keep one upstream run and hand each new subscriber the latest fix.
        locationObservable = Observable.create(new MockLocationOnSubscribe(this, applicationContext, interval))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .share()
                .replay(1);
        connection = locationObservable.connect();
    }

    private void startLbsLocation(Context applicationContext, int interval) {
        locationObservable = Observable.create(new LbsOnSubscribe(this, applicationContext, interval))
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .share()
                .replay(1);
        connection = locationObservable.connect();
    }

    private boolean isTimeValid(WFTLocation l) {
        Logger.debug("checkTimeValidation: " + System.currentTimeMillis() + " " + l.getTime());
        // The limit is 300000 ms, which is five minutes. A fix 299,999 ms old passes and one
        // 300,001 ms old fails. A timestamp in the future always passes.
        return System.currentTimeMillis() - l.getTime() <= 300000L;
    }

    static private LocationSource instance;

    /**
     * Created lazily on the first call, with no locking.
     */
    static public LocationSource getInstance() {
        if (instance == null) {
            instance = new LocationSource();
        }
        return instance;
    }

    boolean isValid(WFTLocation l) {
        return l != null
                && l.hasCoordinates()
                && isTimeValid(l);
    }

    /**
     * Requires setProvider() beforehand, because lbsProvider is dereferenced without a null
     * check.
     */
    final WFTLocation getProviderLocation() {
        return lbsProvider.getLocation();
    }

    /**
     * Returns null once the last fix has aged past five minutes or lacks coordinates.
     */
    public WFTLocation getValidLocation() {
        if (isValid(lastLocation)) {
            return lastLocation;
        }
        return null;
    }

    /**
     * Stops the Location updates.  The caller will stop getting any further Location data
     * until start() is called.
     */
    public void stopUpdates() {
        Logger.debug("stop location listener");
        // Unsubscribing the connection runs the active source's stop action. Clearing the
        // connection lets a later start() build a fresh observable.
        if (connection != null && !connection.isUnsubscribed()) {
            connection.unsubscribe();
        }
        connection = null;
    }

    public Subscription subscribe(LocationSubscriber s) {
        // Returns null until start() has been called.
        if (locationObservable != null) {
            return locationObservable.subscribe(s);
        }
        return null;
    }

    public void start(final Context context, int interval) {
        // Ignored while a connection is live, so stopUpdates() must run first to apply a new
        // interval. The application context is used so no activity is held.
        if (connection == null) {
            if (replayEnabled) {
                startMockLocation(context.getApplicationContext(), interval);
            } else {
                startLbsLocation(context.getApplicationContext(), interval);
            }
        }
    }

    public void setProvider(LbsProvider provider) {
        lbsProvider = provider;
    }


    public void unsubscribeQuietly(Subscription sub) {
        if (sub != null && !sub.isUnsubscribed()) {
            sub.unsubscribe();
        }

    }

}
