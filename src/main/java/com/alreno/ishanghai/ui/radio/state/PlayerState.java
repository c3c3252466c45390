/*
 * Contract for the player's states: each method receives the AudioPlayer and may switch it to
 * another state through setState.
 */
package com.alreno.ishanghai.ui.radio.state;

public abstract class PlayerState {

    public abstract void play(AudioPlayer mediaPlayer);

    public abstract void onError(AudioPlayer mediaPlayer);

    public abstract void prepare(AudioPlayer mediaPlayer);

    public abstract void pause(AudioPlayer mediaPlayer);

    public abstract void stop(AudioPlayer mediaPlayer);
}
