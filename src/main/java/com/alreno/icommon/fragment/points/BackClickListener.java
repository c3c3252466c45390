/*
 * Pops the owning points fragment's navigator back stack each time the bound view is clicked.
 */
package com.alreno.icommon.fragment.points;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final MyPointsFragment fragment;

    BackClickListener(MyPointsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigator.popBackStack();
    }
}
