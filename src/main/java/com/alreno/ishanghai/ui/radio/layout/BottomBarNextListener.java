/*
 * Forwards a tap on the bar's next button to the bar's listener, and ignores it while no listener
 * is set.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.view.View;

class BottomBarNextListener implements View.OnClickListener {
    final RadioBottomBar bar;

    BottomBarNextListener(RadioBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public void onClick(View v) {
        if (bar.listener != null) {
            bar.listener.playNext();
        }
    }
}
