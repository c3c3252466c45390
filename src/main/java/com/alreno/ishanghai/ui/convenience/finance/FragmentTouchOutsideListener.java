/*
 * Hides the search hint list when a touch starts outside that list.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.graphics.Rect;
import android.view.MotionEvent;

import com.alreno.ishanghai.view.TouchEventListener;

class FragmentTouchOutsideListener implements TouchEventListener {

    final FinanceFragment fragment;

    FragmentTouchOutsideListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is tested, so moves and lifts never hide the hints.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            float x = event.getX();
            float y = event.getY();

            // The hint list's x/y offset is subtracted so the touch can be compared with
            // getDrawingRect; e.g. a touch at (50, 300) with the list at (0, 100) becomes (50,
            // 200).
            x -= fragment.searchHintList.getX();
            y -= fragment.searchHintList.getY();

            Rect bounds = new Rect();

            fragment.searchHintList.getDrawingRect(bounds);

            if (!bounds.contains((int) x, (int) y)) {
                fragment.hideSearchHints();
            }
        }
    }

}
