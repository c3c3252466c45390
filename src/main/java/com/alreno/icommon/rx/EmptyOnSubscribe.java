/*
 * Drives a subscriber synchronously on the subscribing thread; RxObservables.subscribe2 uses it to
 * call a LoggingSubscriber's onNext and onCompleted once each.
 */
package com.alreno.icommon.rx;

import rx.Observable;
import rx.Subscriber;

// Emits a single null item, then completes.
final class EmptyOnSubscribe implements Observable.OnSubscribe {

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        this.emit(subscriber);
    }

    public void emit(Subscriber subscriber) {
        subscriber.onNext(null);
        subscriber.onCompleted();
    }
}
