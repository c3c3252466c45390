/*
 * Observable source that reports the current connection type once per subscription. No network
 * fails with NO_NETWORK, WWLAN emits WWLAN_CONNECTED, and WIFI_OTHER emits WIFI_CONNECTED before
 * completing.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.wispr.info.WisprException;

import rx.Observable;
import rx.Subscriber;

class NetworkStateOnSubscribe implements Observable.OnSubscribe<WisprState> {

    final WisprManager client;

    NetworkStateOnSubscribe(WisprManager client) {
        this.client = client;
    }

    @Override
    public void call(Subscriber<? super WisprState> subscriber) {
        emitConnectionState(subscriber);
    }

    public void emitConnectionState(Subscriber<? super WisprState> subscriber) {
        NetworkProvider networkType = WifiNetworkManager.getInstance().getNetworkType();

        if (networkType == NetworkProvider.None) {
            subscriber.onError(new WisprException(ErrorCode.NO_NETWORK));
            // Returning here keeps onCompleted from being called after onError.
            return;
        } else {
            // If the type is neither WWLAN nor WIFI_OTHER, no item is emitted and the stream only
            // completes.
            if (networkType == NetworkProvider.WWLAN) {
                subscriber.onNext(WisprState.WWLAN_CONNECTED);
            } else if (networkType == NetworkProvider.WIFI_OTHER) {
                subscriber.onNext(WisprState.WIFI_CONNECTED);
            }
        }

        subscriber.onCompleted();
    }

}
