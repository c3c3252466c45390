/*
 * Keeps three static integer streams, for signal, network type and state; publish calls feed them
 * and observe calls read them. init must run first: it builds each slot's stream, which starts
 * with a default of 0, drops repeated values and replays the latest value to new observers. init
 * then subscribes once, so that SlotOnSubscribe records the slot's subscriber in subscribers. The
 * publish methods push into that subscriber, and every observer of the slot receives the value on
 * the main thread.
 */
package com.alreno.icommon.cache;

import android.content.Context;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.wispr.NetworkProvider;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetworkCache {

    private static Context appContext;

    // slot 0: signal, 1: network type, 2: state
    private static final Observable[] observables = new Observable[3];
    static final Subscriber[] subscribers = new Subscriber[3];

    private static final Object[] defaults = {
            0,
            0,
            0
    };

    public static Subscription observeNetworkType(LoggingSubscriber<Integer> observer) {
        return observables[1].subscribe(observer);
    }

    public static void publishNetworkType(int type) {
        // WWLAN is published as 0
        if(type == NetworkProvider.WWLAN.getCode()){
            subscribers[1].onNext(0);
        }
        else{
            subscribers[1].onNext(type);
        }
    }

    public static Subscription observeSignal(LoggingSubscriber<Integer> observer) {
        return observables[0].subscribe(observer);
    }

    public static void publishSignal(int rssi) {
        subscribers[0].onNext(rssi);
    }

    public static Subscription observeState(LoggingSubscriber<Integer> observer) {
        return observables[2].subscribe(observer);
    }

    public static void publishState(int networkState) {
        subscribers[2].onNext(networkState);
    }

    public static void init(Context context){
        appContext = context;

        for(int index = 0; index< 3; index++){
            // Schedulers.immediate runs the connecting subscription on this thread, so each
            // subscribers slot is filled before init returns. distinctUntilChanged means that
            // publishing 3 twice reaches observers only once.
            observables[index] = Observable.create(new SlotOnSubscribe(index))
                    .startWith(defaults[index])
                    .distinctUntilChanged()
                    .share()
                    .replay(1)
                    .autoConnect()
                    .subscribeOn(Schedulers.immediate())
                    .observeOn(AndroidSchedulers.mainThread())
                    .defaultIfEmpty(defaults[index]);

            observables[index].subscribe();
        }
    }

    public static void publishFromNetworkType(NetworkProvider networkType) {
        publishNetworkType(networkType.getCode());
    }

    /**
     * Returns false only for 0 and 4, so the initial default state of 0 counts as invalid.
     */
    public static boolean isValidState(int state){
        return !(state == 0 || state == 4);
    }
}
