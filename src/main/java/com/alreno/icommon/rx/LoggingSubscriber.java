/*
 * Logs completion with the same text as LocalLoggingSubscriber but also ignores errors, so
 * subclasses only implement onNext.
 */
package com.alreno.icommon.rx;

import org.logger.core.Logger;

import rx.Subscriber;

public abstract class LoggingSubscriber<Type> extends Subscriber<Type> {

    @Override
    public void onCompleted() {
        Logger.log("subscriber(local) in onCompleted :" + Thread.currentThread().getName());
        Logger.log("subscriber onCompleted");
    }

    @Override
    public void onError(Throwable e) {
    }

}
