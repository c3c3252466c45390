/*
 * Captures the subscriber that CachedValue's shared stream hands to its OnSubscribe and stores it
 * in the owner, so the owner's emitValue can push values into that stream.
 */
package com.alreno.icommon.cache;

import rx.Observable;
import rx.Subscriber;

class CachedValueOnSubscribe implements Observable.OnSubscribe{
    final CachedValue owner;

    CachedValueOnSubscribe(CachedValue owner) {
        this.owner = owner;
    }

    @Override
    public void call(Object subscriber) {
        setSubscriber((Subscriber) subscriber);
    }

    public void setSubscriber(Subscriber subscriber) {
        owner.subscriber = subscriber;
    }
}
