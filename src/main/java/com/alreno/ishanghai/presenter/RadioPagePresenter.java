package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.BoolCallback;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;

import rx.Subscription;

public class RadioPagePresenter extends TypedViewPresenter {
    private PlayerListener listener = new RadioPlayerListener(this);
    private Subscription subscription;

    @Override
    public void unsubscribeAll() {
        // The player listener is unsubscribed before the base teardown runs. It is still null if
        // startRadio never ran.
        AudioPlayer.getInstance().unsubscribeIfActive(subscription);
        super.unsubscribeAll();
    }

    @Override
    protected StatusListener createView() {
        return getDefaultPresenter();
    }

    // Narrows the view to the typed callback before attaching
    @Override
    public void attach(StatusListener v, int state) {
        startRadio((BoolCallback) v, state);
    }

    public void startRadio(BoolCallback view, int state) {
        // The view is attached before the player listener is registered, so getView() already
        // returns it when player events arrive.
        super.attach(view, state);
        subscription = AudioPlayer.getInstance().addObserver(listener);
    }

    protected BoolCallback getDefaultPresenter() {
        return BoolCallback.EMPTY;
    }
}
