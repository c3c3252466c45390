/*
 * State after a successful prepare or while playback is held. play resumes through doPlay, ending
 * in PlayingState or, on failure, IdleState, and prepare reloads the current track, staying paused
 * only on success. pause and stop both call doPause and then go idle whatever its result.
 */
package com.alreno.ishanghai.ui.radio.state;

/**
 * 当前音频处于暂停的状态
 */
public class PausedState extends PlayerState {

    @Override
    public void play(AudioPlayer mediaPlayer) {
        if (mediaPlayer.doPlay()) {
            mediaPlayer.setState(new PlayingState());
        } else {
            mediaPlayer.setState(new IdleState());
        }
    }

    @Override
    public void onError(AudioPlayer mediaPlayer) {
        mediaPlayer.setState(new IdleState());
    }

    @Override
    public void prepare(AudioPlayer mediaPlayer) {
        //已经准备好了就重新准备了一遍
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
