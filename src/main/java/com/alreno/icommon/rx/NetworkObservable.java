/*
 * Holds one shared connectivity stream; initialize must run before subscribe, since connectivity
 * is null until then.
 */
package com.alreno.icommon.rx;

import android.content.Context;
import android.content.Intent;

import rx.Observable;
import rx.Subscription;

public class NetworkObservable {

    // Network status monitor
    private static Observable<Intent> connectivity;

    public static Subscription subscribe(NetworkLoggingSubscriber subscriber) {

        return connectivity.subscribe(subscriber);
    }

    public static void initialize(Context context) {

        appContext = context;
        // The receiver is registered once, at the first subscribe; later subscribers share it and
        // first get the most recent Intent replayed.
        connectivity = Observable.create(new ConnectivityOnSubscribe()).share().replay(1).autoConnect();
    }

    public static void unsubscribe(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
    static Context appContext;
}
