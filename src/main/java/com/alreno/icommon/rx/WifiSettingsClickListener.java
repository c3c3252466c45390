/*
 * Forwards every broadcast it receives to one RxJava subscriber through onNext, never completing
 * or failing that subscriber; the receiver does not register or unregister itself.
 */
package com.alreno.icommon.rx;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import rx.Subscriber;

/**
 * Hands each connectivity broadcast to the subscriber that registered it.
 */
final class WifiSettingsClickListener extends BroadcastReceiver {
    final ConnectivityOnSubscribe onSubscribe;
    final Subscriber<? super Intent> subscriber;

    WifiSettingsClickListener(ConnectivityOnSubscribe onSubscribe, Subscriber<? super Intent> subscriber) {
        this.onSubscribe = onSubscribe;
        this.subscriber = subscriber;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        subscriber.onNext(intent);
    }
}
