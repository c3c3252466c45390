/*
 * On back click, releases the shared RadioPlayerManager instance first, then pops the navigator's
 * back stack.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

class RadioBackClickListener implements View.OnClickListener {
    final RadioLizhiFragment radioFragment;

    RadioBackClickListener(RadioLizhiFragment radioFragment) {
        this.radioFragment = radioFragment;
    }
    @Override
    public void onClick(View view) {
        RadioPlayerManager.getInstance().release();
        radioFragment.navigator.popBackStack();
    }
}
