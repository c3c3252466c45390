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
        // Opens the player once, when the finger lifts; returning true consumes every touch event.
        if (bar.listener != null && event.getAction() == MotionEvent.ACTION_UP) {
            bar.listener.openPlayer();
        }
        return true;
    }
}
