/*
 * Adapts a PlayerListener to the controller's event stream and routes each event to the callback
 * that matches its type code.
 */
package com.alreno.ishanghai.ui.radio.player;

import rx.Subscriber;

class PlayerEventSubscriber extends Subscriber {
    final PlayerController controller;
    final PlayerListener listener;

    PlayerEventSubscriber(PlayerController controller, PlayerListener listener) {
        this.controller = controller;
        this.listener = listener;
    }

    /**
     * Completion and errors are ignored, so a failing stream simply stops delivering events.
     */
    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        // The subscriber is raw, so the object is cast; anything that is not a PlayerEvent throws
        // ClassCastException here.
        dispatchEvent((PlayerEvent) o);
    }

    /**
     * Type codes outside 1 to 6 match no case and are dropped; INDEX_CHANGED passes value rather
     * than index.
     */
    public void dispatchEvent(PlayerEvent event) {
        switch (event.getType()) {
            case PlayerEvent.PLAY:
                listener.onPlay(event.getData(), event.getIndex());
                break;
            case PlayerEvent.PAUSE:
                listener.onPause(event.getData(), event.getIndex());
                break;
            case PlayerEvent.STOP:
                listener.onStop(event.getData(), event.getIndex());
                break;
            case PlayerEvent.LOAD:
                listener.onLoad(event.getData(), event.getIndex());
                break;
            case PlayerEvent.INDEX_CHANGED:
                listener.onIndexChanged(event.getValue());
                break;
            case PlayerEvent.SELECT:
                listener.onSelect(event.getData(), event.getIndex());
                break;
        }
    }
}
