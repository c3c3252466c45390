/*
 * Runs work off the main thread. One overload only hops to a given scheduler, while the other two
 * compute a value there and deliver it on the Android main thread.
 */
package com.alreno.icommon.rx;

import rx.Scheduler;
import rx.Single;
import rx.SingleSubscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SingleRunner {

    public static Subscription execute(Scheduler scheduler, LoggingSingleSubscriber subscriber) {

        // Single.just emits null, and observeOn moves onSuccess onto the given scheduler, so the
        // subscriber's own onSuccess is the work; the account saves use this.
        return Single.just((Object) null)
                .subscribeOn(Schedulers.io())
                .observeOn(scheduler)
                .subscribe(subscriber);
    }

    public static <Type, TypeP1> Subscription execute(Scheduler scheduler, ParamFunction<Type, TypeP1> function, TypeP1 input, SingleSubscriber subscriber) {

        return Single.create(new FunctionSingleOnSubscribe(function, input))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    public static<Type> Subscription execute(Scheduler scheduler, Provider<Type> provider, SingleSubscriber subscriber) {

        return Single.create(new ProviderOnSubscribe(provider))
                .subscribeOn(scheduler)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }
}
