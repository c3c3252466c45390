/*
 * Observable source that checks the connection before a password step. No network fails with
 * NO_NETWORK. WWLAN or WIFI_OTHER emits CAN_NOT_GETPASSWORD_DUE_TO_NETWORK_OK and then completes.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.wispr.info.WisprException;

import rx.Observable;
import rx.Subscriber;

class PasswordNetworkCheck implements Observable.OnSubscribe<WisprState> {

    final WisprManager client;

    PasswordNetworkCheck(WisprManager client) {
        this.client = client;
    }

    @Override
    public void call(Subscriber<? super WisprState> subscriber) {
        emitPasswordNetworkState(subscriber);
    }

    public void emitPasswordNetworkState(Subscriber<? super WisprState> subscriber) {
        NetworkProvider networkType = WifiNetworkManager.getInstance().getNetworkType();

        if (networkType == NetworkProvider.None) {
            subscriber.onError(new WisprException(ErrorCode.NO_NETWORK));
        } else {
            // Both connection types map to the same state. Any other non-None provider emits
            // nothing but still completes.
            if (networkType == NetworkProvider.WWLAN) {
                subscriber.onNext(WisprState.CAN_NOT_GETPASSWORD_DUE_TO_NETWORK_OK);
            } else if (networkType == NetworkProvider.WIFI_OTHER) {
                subscriber.onNext(WisprState.CAN_NOT_GETPASSWORD_DUE_TO_NETWORK_OK);
            }

            // Completion sits inside the else branch, so it never follows onError.
            subscriber.onCompleted();
        }
    }

}
