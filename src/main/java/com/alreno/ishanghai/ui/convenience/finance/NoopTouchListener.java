package com.alreno.ishanghai.ui.convenience.finance;

import android.view.MotionEvent;
import android.view.View;

/**
 * Returning true also keeps the view's own click handling from running.
 */
class NoopTouchListener implements View.OnTouchListener {

    final FinanceStrategyFragment fragment;

    NoopTouchListener(FinanceStrategyFragment fragment) {
        this.fragment = fragment;
    }

    // Consumes every touch so it does not reach views underneath.
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }

}
