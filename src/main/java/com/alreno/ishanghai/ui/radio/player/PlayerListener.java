/*
 * Callbacks a player-event listener implements; each takes the audio and its index, except
 * onIndexChanged, which gets only the new position.
 */
package com.alreno.ishanghai.ui.radio.player;

import com.alreno.icommon.jsondata.radio.AudioData;

public interface PlayerListener {
    void onStop(AudioData audio, int index);

    void onIndexChanged(int currentIndex);

    void onSelect(AudioData audio, int index);

    void onPause(AudioData audio, int index);

    void onPlay(AudioData audio, int index);

    void onLoad(AudioData audio, int index);
}
