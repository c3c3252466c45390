/*
 * Makes any click on its view pop the back stack of the TitleBarFragment's navigator.
 */
package com.alreno.ishanghai.ui.fragments;

import android.view.View;

class TitleBarClickListener implements View.OnClickListener {

    final TitleBarFragment fragment;

    TitleBarClickListener(TitleBarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.navigator.popBackStack();
    }
}
