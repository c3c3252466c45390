/*
 * Returning true marks each touch event as handled, so the touched view's own touch and click
 * handling do not run.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.view.MotionEvent;
import android.view.View;

/**
 * Consumes all the touch input.
 */

class ConsumeTouchListener implements View.OnTouchListener{

    final KPIListFragment fragment;

    ConsumeTouchListener(final KPIListFragment parent){
        this.fragment = parent;
    }

    @Override
    public boolean onTouch(final View v, final MotionEvent event) {
        return true;
    }
}
