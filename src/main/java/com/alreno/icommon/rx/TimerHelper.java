/*
 * Builds timer streams. Ticks and delays are counted on RxJava's default computation scheduler,
 * and subscribeOn(io) only moves the subscription. Results reach the main thread unless intervalOn
 * names another scheduler.
 */
package com.alreno.icommon.rx;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Scheduler;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TimerHelper {

    public static Subscription interval(int milliSeconds, Subscriber<Long> subscriber) {

        // The first tick comes after one period, then one every period, counting 0, 1, 2 and so on
        // until unsubscribed.
        return Observable
                .interval(milliSeconds, milliSeconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static Subscription intervalOn(int milliSeconds, Subscriber<Long> subscriber, Scheduler scheduler) {

        return Observable
                .interval(milliSeconds, milliSeconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(subscriber);
    }

    /**
     * Emits 1L once after the delay.
     */
    public static Subscription delay2(int milliSeconds, SingleSubscriber<Long> subscriber) {

        return Single
                .just(1L)
                .delay(milliSeconds, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static Subscription intervalTake(int milliSeconds, int times, Subscriber<Long> subscriber) {

        // take ends the stream after that many ticks: intervalTake(1000, 3) delivers 0, 1 and 2 at
        // about one, two and three seconds, then onCompleted.
        return Observable
                .interval(milliSeconds, milliSeconds, TimeUnit.MILLISECONDS)
                .take(times)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static void unsubscribe(Subscription subscription) {
        // Null-safe and does nothing if already unsubscribed.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }
}
