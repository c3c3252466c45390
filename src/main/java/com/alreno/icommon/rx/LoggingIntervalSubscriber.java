/*
 * Base for Long tick subscribers such as TimerHelper's: logs completion with the thread name and
 * ignores errors, leaving only onNext to subclasses.
 */
package com.alreno.icommon.rx;

import org.logger.core.Logger;

import rx.Subscriber;

public abstract class LoggingIntervalSubscriber extends Subscriber<Long> {

    @Override
    public void onCompleted() {
        Logger.log("subscriber(interval) in onCompleted :" + Thread.currentThread().getName());
        Logger.log("subscriber onCompleted");
    }

    @Override
    public void onError(Throwable e) {
    }
}
