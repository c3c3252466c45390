/*
 * Base for NetworkObservable subscribers receiving connectivity Intents: logs completion with the
 * thread name and ignores errors; subclasses implement onNext.
 */
package com.alreno.icommon.rx;

import android.content.Intent;

import org.logger.core.Logger;

import rx.Subscriber;

public abstract class NetworkLoggingSubscriber extends Subscriber<Intent> {

    @Override
    public void onCompleted() {
        Logger.log("subscriber(network) in onCompleted :" + Thread.currentThread().getName());
        Logger.log("subscriber onCompleted");
    }

    @Override
    public void onError(Throwable e) {
    }
}
