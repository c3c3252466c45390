/*
 * Callback contract that receives a MotionEvent from its caller.
 */
package com.alreno.ishanghai.view;

import android.view.MotionEvent;

public interface TouchEventListener {
    void onTouchEvent(MotionEvent event);
}
