/*
 * Calls the provider once per subscription, on the subscribing thread, and hands its result, even
 * null, to onSuccess; SingleRunner schedules it.
 */
package com.alreno.icommon.rx;

import rx.Single;
import rx.SingleSubscriber;

final class ProviderOnSubscribe implements Single.OnSubscribe {

    final Provider provider;

    ProviderOnSubscribe(Provider provider) {
        this.provider = provider;
    }

    @Override
    public void call(Object o) {
        SingleSubscriber subscriber = (SingleSubscriber) o;
        this.emit(subscriber);
    }

    public void emit(SingleSubscriber subscriber) {
        Object result = provider.get();
        subscriber.onSuccess(result);
    }
}
