/*
 * Opens the radio audio screen for the local radio at the position fixed when this listener was
 * built, passing that RadioData and SpinAttrs.attrs to the navigator. If the presenter returns
 * null for that position, the click does nothing.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.ishanghai.presenter.RadioPresenter2;
import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;

class RadioItemClickListener implements View.OnClickListener {
    final RadioLizhiFragment radioFragment;
    final int position;

    RadioItemClickListener(RadioLizhiFragment radioFragment, int position) {
        this.radioFragment = radioFragment;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        RadioData radioData = ((RadioPresenter2) radioFragment.presenter).getLocalRadioAt(position);
        if (radioData != null) {
            radioFragment.navigator.showFragment("ishanghai:fragment_radio_audio", radioData, SpinAttrs.attrs);
        }
    }
}
