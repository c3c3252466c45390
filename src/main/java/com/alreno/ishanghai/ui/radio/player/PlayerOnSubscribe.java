/*
 * Runs when the published stream connects and stores the incoming subscriber on the controller,
 * whose dispatch methods then use it to emit events.
 */
package com.alreno.ishanghai.ui.radio.player;

import rx.Observable;
import rx.Subscriber;

class PlayerOnSubscribe implements Observable.OnSubscribe {
    final PlayerController controller;

    PlayerOnSubscribe(PlayerController controller) {
        this.controller = controller;
    }

    @Override
    public void call(Object o) {
        bindSubscriber((Subscriber) o);
    }

    public void bindSubscriber(Subscriber<? super PlayerEvent> subscriber) {
        controller.subscriber = subscriber;
    }
}
