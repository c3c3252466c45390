/*
 * Broadcasts player events to any number of listeners over one shared RxJava stream. The
 * constructor publishes a single source. When the first listener subscribes, autoConnect connects
 * it, and PlayerOnSubscribe hands the one upstream subscriber to this controller, which every
 * dispatch method then feeds. So addListener must have been called at least once before any
 * dispatch.
 */
package com.alreno.ishanghai.ui.radio.player;

import com.alreno.icommon.jsondata.radio.AudioData;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;

public class PlayerController {
    Subscriber<? super PlayerEvent> subscriber;
    private Observable<PlayerEvent> events;

    public PlayerController() {
        // publish() gives the source a single upstream subscription that all listeners share, so
        // later listeners do not replace the stored subscriber.
        events = Observable.create(new PlayerOnSubscribe(this)).publish().autoConnect();
    }

    public void dispatchStop(AudioData audio, int index) {
        subscriber.onNext(new PlayerEvent(PlayerEvent.STOP, audio, index, 0));
    }

    public void dispatchSelect(AudioData audio, int index) {
        subscriber.onNext(new PlayerEvent(PlayerEvent.SELECT, audio, index, 0));
    }

    public void dispatchPause(AudioData audio, int index) {
        subscriber.onNext(new PlayerEvent(PlayerEvent.PAUSE, audio, index, 0));
    }

    public Subscription addListener(PlayerListener listener) {
        return events.subscribe(new PlayerEventSubscriber(this, listener));
    }

    public void dispatchIndexChanged(int currentIndex) {
        // Carries the new position in value, leaving data null and index 0.
        subscriber.onNext(new PlayerEvent(PlayerEvent.INDEX_CHANGED, null, 0, currentIndex));
    }

    public void dispatchPlay(AudioData audio, int index) {
        subscriber.onNext(new PlayerEvent(PlayerEvent.PLAY, audio, index, 0));
    }

    public void unsubscribeIfActive(Subscription subscription) {
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
    }

    public void dispatchLoad(AudioData audio, int index) {
        subscriber.onNext(new PlayerEvent(PlayerEvent.LOAD, audio, index, 0));
    }
}
