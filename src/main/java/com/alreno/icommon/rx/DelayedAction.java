/*
 * Tracks one pending delay: start subscribes to a millisecond timer after cancelling any earlier
 * run. isDone is true before start, after cancel, or once the timer has fired and completed.
 */
package com.alreno.icommon.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;

public class DelayedAction {

    private Observable<Long> timer;
    private Subscription subscription;

    public DelayedAction(long millis) {
        timer = Observable.timer(millis, TimeUnit.MILLISECONDS);
    }

    public void cancel() {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public boolean isDone() {
        return (subscription == null || subscription.isUnsubscribed());
    }

    public void start() {
        cancel();
        subscription = timer.subscribe();
    }
}
