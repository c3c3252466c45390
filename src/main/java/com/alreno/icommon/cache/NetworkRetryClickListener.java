package com.alreno.icommon.cache;

import com.alreno.icommon.rx.LoggingSubscriber;

/**
 * Receives a loaded value: keeps it as the owner's value and hands it to the owner's shared
 * stream, which replays it to every observer.
 */
class NetworkRetryClickListener<Type> extends LoggingSubscriber<Type> {
    final CachedValue<Type> owner;

    NetworkRetryClickListener(CachedValue<Type> owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Type value) {
        owner.value = value;
        owner.subscriber.onNext(value);
    }
}
