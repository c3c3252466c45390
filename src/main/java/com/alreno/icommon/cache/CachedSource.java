/*
 * Caches one value from a source that a subclass supplies. Every loading call asks fetchObservable
 * for a fresh source and hands it to a shared CachedValue, which holds the value, refuses
 * overlapping loads and sends emissions to observers.
 */
package com.alreno.icommon.cache;

import com.alreno.icommon.rx.LoggingSubscriber;

import rx.Subscription;

public abstract class CachedSource<Type> implements ObservableProvider<Type>{

    protected CachedValue<Type> cache = new CachedValue<>();

    public Type get(){
        // If nothing is cached yet, this starts a load and returns null at once, without waiting
        // for the load.
        return cache.fetchIfAbsent(fetchObservable());
    }

    public void emit() {
        cache.emitValue();
    }

    public Type peek() {
        return cache.getValue();
    }

    public void cancel() {
        cache.cancelLoad();
    }

    public Subscription subscribe(LoggingSubscriber<Type> observer, boolean reload){
        return cache.subscribeAndLoad(fetchObservable(), observer, reload);
    }

    public void load() {
        cache.load(fetchObservable());
    }

    public void subscribe(LoggingSubscriber<Type> observer) {
        cache.subscribeWith(fetchObservable(), observer);
    }

    public void setValue(Type value) {
        cache.setValue(value);
    }

    public void unsubscribe(Subscription sub) {
        cache.unsubscribeQuietly(sub);
    }

    public void clear(){
        cache.clearValue();
    }
}
