/*
 * Hides the category list when a touch starts on the article list; returning false leaves the
 * event to the list so scrolling and item clicks still work.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.view.MotionEvent;
import android.view.View;

class ListTouchListener implements View.OnTouchListener {
    final LifeFragment fragment;

    ListTouchListener(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if(event.getAction()==MotionEvent.ACTION_DOWN){
            fragment.hideCategoryList();
        }
        return false;
    }
}
