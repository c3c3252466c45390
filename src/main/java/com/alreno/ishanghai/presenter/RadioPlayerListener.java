/*
 * Maps player events to one boolean for the RadioPagePresenter's view: play and pause report true,
 * and select and stop report false. Index changes are ignored.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.ishanghai.map.callback.BoolCallback;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;

class RadioPlayerListener implements PlayerListener {

    final RadioPagePresenter presenter;

    RadioPlayerListener(RadioPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSelect(AudioData data, int index) {
        ((BoolCallback) presenter.getView()).onBoolResult(false);
    }

    @Override
    public void onStop(AudioData data, int index) {
        ((BoolCallback) presenter.getView()).onBoolResult(false);
    }

    @Override
    public void onPause(AudioData data, int index) {
        ((BoolCallback) presenter.getView()).onBoolResult(true);
    }

    @Override
    public void onPlay(AudioData data, int index) {
        ((BoolCallback) presenter.getView()).onBoolResult(true);
    }

    @Override
    public void onIndexChanged(int index) {

    }

    @Override
    public void onLoad(AudioData data, int index) {
        // A load event does not update the view; it immediately asks the AudioPlayer singleton to
        // play the next item.
        AudioPlayer.getInstance().playNext();
    }
}
