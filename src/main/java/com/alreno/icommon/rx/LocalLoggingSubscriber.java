/*
 * Logs completion and the completing thread; subclasses must still implement onNext and onError.
 */
package com.alreno.icommon.rx;

import org.logger.core.Logger;

import rx.Subscriber;

public abstract class LocalLoggingSubscriber<Type> extends Subscriber<Type> {

    @Override
    public void onCompleted() {
        Logger.log("subscriber(local) in onCompleted :" + Thread.currentThread().getName());
        Logger.log("subscriber onCompleted");
    }

}
