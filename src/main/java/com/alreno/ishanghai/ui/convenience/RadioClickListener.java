/*
 * Opens the radio screen when the radio icon is tapped.
 */
package com.alreno.ishanghai.ui.convenience;

import android.view.View;

import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;

class RadioClickListener implements View.OnClickListener {
    final ConvenienceFragment fragment;

    RadioClickListener(ConvenienceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // Uses the host fragment's navigator, passing SpinAttrs.attrs along with the screen name.
        fragment.navigator.showFragment("ishanghai:fragment_radio_lizhi", SpinAttrs.attrs);
    }
}
