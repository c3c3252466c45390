/*
 * Holds one cached value and at most one running load, and republishes the value to observers
 * through one shared, replayed stream. The constructor subscribes once so the stream connects and
 * its OnSubscribe stores the stream's subscriber in the subscriber field. emitValue pushes the
 * current value into that subscriber, and replay(1) hands the last emitted value to each later
 * observer. A load subscribes a NetworkRetryClickListener to an observable the caller passes in,
 * and keeps that subscription so that cancelLoad can stop it and load can refuse a second one.
 */
package com.alreno.icommon.cache;

import com.alreno.icommon.rx.LoggingSubscriber;

import org.pmw.tinylog.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CachedValue<Type> {
    /**
     * Volatile because the OnSubscribe sets it on the io thread chosen by subscribeOn, while
     * emitValue reads it from other threads.
     */
    volatile Subscriber<? super Type> subscriber;
    Type value;
    private Subscription subscription;
    private Observable<Type> observable = Observable.create(new CachedValueOnSubscribe(this))
            .share()
            .replay(1)
            .autoConnect()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread());


    public CachedValue() {
        observable.subscribe();
    }

    public void clearValue(){
        value = null;
    }

    public Type fetchIfAbsent(Observable<Type> observable) {
        if (value != null) {
            return value;
        }
        load(observable);
        return null;
    }

    public void emitValue() {
        Subscriber<? super Type> current = subscriber;
        if(value!=null && current != null) {
            current.onNext(value);
        }
    }

    public Subscription subscribeAndLoad(Observable<Type> observable, LoggingSubscriber<Type> observer, boolean reload) {
        Subscription sub = this.observable.subscribe(observer);
        if(value==null || reload){
            load(observable);
        }
        return sub;
    }

    public void cancelLoad(){
        if(subscription != null && !subscription.isUnsubscribed()){
            Logger.debug("test: cancel updating "+Thread.currentThread().getStackTrace()[3]);
            subscription.unsubscribe();
        }
    }

    public void setValue(Type value){
        this.value = value;
    }

    public void load(Observable<Type> observable){
        // A load that is still running wins: the new request is logged and dropped, so at most one
        // load subscription is live. After cancelLoad, isUnsubscribed is true and the next load
        // goes ahead.
        if(subscription != null && !subscription.isUnsubscribed()){
            Logger.debug("test: avoid duplicated request "+Thread.currentThread().getStackTrace()[3]);
        }else{
            subscription = observable.subscribe(new NetworkRetryClickListener(this));
        }
    }

    public void subscribeWith(Observable<Type> observable, LoggingSubscriber<Type> observer) {
        observable.subscribe(observer);
    }

    public void unsubscribeQuietly(Subscription subscription) {
        if(subscription != null && !subscription.isUnsubscribed()){
            subscription.unsubscribe();
        }
    }

    public Type getValue() {
        return value != null ? value : null;
    }
}
