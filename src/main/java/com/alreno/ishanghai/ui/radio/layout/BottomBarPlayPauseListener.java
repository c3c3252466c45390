/*
 * Forwards a tap on the bar's play/pause button to the listener's togglePlay, and does nothing
 * while the bar has no listener.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.view.View;

class BottomBarPlayPauseListener implements View.OnClickListener {
    final RadioBottomBar bar;

    BottomBarPlayPauseListener(RadioBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (bar.listener != null) {
            bar.listener.togglePlay();
        }
    }
}
