/*
 * Reports touch progress and drag direction on the movie list to the shared MovieItemListener
 * while returning false for every event, so the list still handles scrolling and clicks itself.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.movie;

import android.view.MotionEvent;
import android.view.View;

class MovieTouchListener implements View.OnTouchListener {
    private float downX;
    private float downY;
    final MovieLayout movieLayout;

    MovieTouchListener(final MovieLayout layout) {
        movieLayout = layout;
    }

    public boolean onTouch(final View view, final MotionEvent motionEvent) {
        final int i = motionEvent.getAction();
        switch (i) {
            default:
                break;

            // Action 2 is a move: the first axis to drift past 10 pixels from the down point wins,
            // horizontal checked first, so a 12px sideways and 30px vertical drift reports
            // horizontal.
            case 2:
                if (Math.abs(downX - motionEvent.getRawX()) > 10.0f) {
                    movieLayout.itemListener.setTouchState(true, true);
                    return false;

                } else if (Math.abs(downY - motionEvent.getRawY()) > 10.0f) {
                    movieLayout.itemListener.setTouchState(true, false);
                    return false;
                }

                return false;

            case 0:   // 첫 접촉
                movieLayout.itemListener.setTouchState(true, true);
                downX = motionEvent.getRawX();
                downY = motionEvent.getRawY();
                return false;

            // Actions 1 and 3, up and cancel, end the touch.
            case 1:  // 마지막 탭
            case 3:
                movieLayout.itemListener.setTouchState(false, true);
                return false;

        }
        return false;
    }
}
