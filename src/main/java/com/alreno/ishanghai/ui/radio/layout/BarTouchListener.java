package com.alreno.ishanghai.ui.radio.layout;

import android.view.MotionEvent;
import android.view.View;

class BarTouchListener implements View.OnTouchListener {
    final RadioBottomBar bar;

    BarTouchListener(RadioBottomBar bar) {
        this.bar = bar;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Fires for every touch event, down, move and up alike, and returning true consumes them
        // all.
        if (bar.listener != null) {
            bar.listener.openPlayer();
        }
        return true;
    }
}
