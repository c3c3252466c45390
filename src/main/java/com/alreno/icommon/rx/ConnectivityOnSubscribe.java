/*
 * On each subscription, registers a new receiver for connectivity-change broadcasts on the
 * application context that NetworkObservable.initialize stored, handing it this object and the
 * subscriber. It sends no terminal event itself.
 */
package com.alreno.icommon.rx;

import android.content.Intent;
import android.content.IntentFilter;

import org.logger.core.Logger;

import rx.Observable;
import rx.Subscriber;

final class ConnectivityOnSubscribe implements Observable.OnSubscribe {

    @Override
    public void call(Object o) {
        Subscriber<? super Intent> subscriber = (Subscriber<? super Intent>) o;
        this.register(subscriber);
    }

    public void register(Subscriber<? super Intent> subscriber) {

        // Logs the thread that the subscription runs on.
        Logger.log("subscriber in OnSubscribe :" + Thread.currentThread().getName());

        // forward connectivity change broadcasts to the subscriber
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        NetworkObservable.appContext.registerReceiver(new WifiSettingsClickListener(this, subscriber), intentFilter);
    }
}
