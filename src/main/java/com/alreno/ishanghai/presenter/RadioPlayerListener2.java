/*
 * Relays player events to AudioPresenter.onAudioState: pause and play report true and stop reports
 * false, each with the AudioData and the event's integer argument. Index, select and load events
 * are ignored.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;

class RadioPlayerListener2 implements PlayerListener {
    final AudioPresenter presenter;

    RadioPlayerListener2(AudioPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onIndexChanged(int i) {

    }

    @Override
    public void onSelect(AudioData audioData, int i) {

    }

    @Override
    public void onPause(AudioData audioData, int errorCode) {
        presenter.onAudioState(audioData, errorCode, true);
    }

    @Override
    public void onPlay(AudioData audioData, int i) {
        // For play, the second argument (named i here) fills the slot that the other handlers fill
        // with errorCode.
        presenter.onAudioState(audioData, i, true);
    }

    @Override
    public void onLoad(AudioData audioData, int errorCode) {
    }

    @Override
    public void onStop(AudioData audioData, int errorCode) {
        presenter.onAudioState(audioData, errorCode, false);
    }
}
