/*
 * Records the subscriber of one NetworkCache slot stream in NetworkCache.subscribers at the slot
 * index, which is how the static publish methods reach that stream's observers.
 */
package com.alreno.icommon.cache;

import rx.Observable;
import rx.Subscriber;

class SlotOnSubscribe implements Observable.OnSubscribe {
    private final int slotIndex;

    public SlotOnSubscribe(int slotIndex) {
        this.slotIndex = slotIndex;
    }

    @Override
    public void call(Object subscriber) {
        setSubscriber((Subscriber) subscriber);
    }

    public void setSubscriber(Subscriber<? super Object> subscriber) {
        NetworkCache.subscribers[this.slotIndex] = subscriber;
    }
}
