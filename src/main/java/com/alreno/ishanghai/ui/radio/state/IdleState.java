/*
 * State for a stopped or unprepared player: stop and errors are ignored, play and pause both try
 * doPlay and move to PlayingState only if it succeeds, and prepare moves to PausedState only when
 * doPrepare succeeds; on any failure it stays idle.
 */
package com.alreno.ishanghai.ui.radio.state;

/**
 * 当前状态是停止或未准备的状态
 */
public class IdleState extends PlayerState {

    @Override
    public void play(AudioPlayer mediaPlayer) {
        //调用doPlay()发生错误时，不做任何操作；否则进入到播放状态
        if (mediaPlayer.doPlay()) {
            mediaPlayer.setState(new PlayingState());
        }
    }

    @Override
    public void onError(AudioPlayer mediaPlayer) {
        //do nothing
    }

    @Override
    public void prepare(AudioPlayer mediaPlayer) {
        if (mediaPlayer.doPrepare()) {
            mediaPlayer.setState(new PausedState());
        }
    }

    @Override
    public void pause(AudioPlayer mediaPlayer) {
        if (mediaPlayer.doPlay()) {
            mediaPlayer.setState(new PlayingState());
        }
    }

    @Override
    public void stop(AudioPlayer mediaPlayer) {
        //do nothing
    }
}
