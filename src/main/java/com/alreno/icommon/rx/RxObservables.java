/*
 * subscribe2 drives a LoggingSubscriber through EmptyOnSubscribe on the calling thread and returns
 * its subscription.
 */
package com.alreno.icommon.rx;

import rx.Observable;
import rx.Subscription;

public class RxObservables {

    public static <Type> Subscription subscribe2(LoggingSubscriber<Type> subscriber) {
        return Observable
                .create(new EmptyOnSubscribe())
                .subscribe(subscriber);
    }
}
