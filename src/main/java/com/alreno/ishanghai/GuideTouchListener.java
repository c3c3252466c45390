/*
 * Forwards each touch on the guide's ViewFlipper to the activity's GestureDetector, so swipes
 * reach ISHGuideActivity.onFling.
 */
package com.alreno.ishanghai;

import android.view.MotionEvent;
import android.view.View;

class GuideTouchListener implements View.OnTouchListener {

    private final ISHGuideActivity activity;

    GuideTouchListener(ISHGuideActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        this.activity.gestureDetector.onTouchEvent(event);
        // Returning true consumes every event, which keeps the gesture stream coming.
        return true;
    }
}
