/*
 * Touch listener set on the SurfaceWaterFragment root view; it returns true for every event, so
 * each touch that reaches it is consumed there.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import android.view.MotionEvent;
import android.view.View;

class SurfaceWaterTouchListener implements View.OnTouchListener {
    final SurfaceWaterFragment fragment;

    SurfaceWaterTouchListener(SurfaceWaterFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return true;
    }
}
