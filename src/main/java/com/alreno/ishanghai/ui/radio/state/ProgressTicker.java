package com.alreno.ishanghai.ui.radio.state;

import com.alreno.icommon.rx.LoggingIntervalSubscriber;

/**
 * Each tick of the progress timer tells the player's observers the current playback position.
 */
class ProgressTicker extends LoggingIntervalSubscriber {
    final AudioPlayer player;

    ProgressTicker(AudioPlayer player) {
        this.player = player;
    }

    @Override
    public void onNext(Long tick) {
        player.notifier.dispatchIndexChanged(player.getCurrentPosition());
    }
}
