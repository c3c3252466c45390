/*
 * Shows or hides the category list on each title bar click through the fragment's
 * toggleCategoryList.
 */
package com.alreno.ishanghai.ui.convenience.life;

import android.view.View;

class TitleClickListener implements View.OnClickListener {
    final LifeFragment fragment;

    TitleClickListener(LifeFragment lifeFragment) {
        fragment = lifeFragment;
    }

    @Override
    public void onClick(View view) {
        fragment.toggleCategoryList();
    }
}
