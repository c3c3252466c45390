/*
 * State while audio is playing: play is ignored, an error drops to IdleState, and prepare loads
 * the current track again, ending in PausedState or IdleState. pause and stop both call doPause
 * and go idle whether or not it succeeded.
 */
package com.alreno.ishanghai.ui.radio.state;

/**
 * 当前正在播放音频的状态
 */
public class PlayingState extends PlayerState {

    @Override
    public void play(AudioPlayer mediaPlayer) {
        //do nothing
    }

    @Override
    public void onError(AudioPlayer mediaPlayer) {
        mediaPlayer.setState(new IdleState());
    }

    @Override
    public void prepare(AudioPlayer mediaPlayer) {
        if (mediaPlayer.doPrepare()) {
            mediaPlayer.setState(new PausedState());
        } else {
            mediaPlayer.setState(new IdleState());
        }
    }

    @Override
    public void pause(AudioPlayer mediaPlayer) {
        mediaPlayer.doPause();
        mediaPlayer.setState(new IdleState());
    }

    @Override
    public void stop(AudioPlayer mediaPlayer) {
        mediaPlayer.doPause();
        mediaPlayer.setState(new IdleState());
    }
}
