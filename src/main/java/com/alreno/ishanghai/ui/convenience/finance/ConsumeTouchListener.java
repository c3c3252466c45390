/*
 * Touch listener that swallows every touch event on its view by reporting each one as handled, so
 * no other handler receives it.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.MotionEvent;
import android.view.View;

class ConsumeTouchListener implements View.OnTouchListener{

    final StockListFragment fragment;

    ConsumeTouchListener(StockListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return true;
    }
}
