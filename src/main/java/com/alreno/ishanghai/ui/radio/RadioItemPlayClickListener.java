/*
 * Like the local-radio handler, but looks up the recommended radio at the stored position and
 * opens the radio audio screen with it; a null lookup leaves the click without effect.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.jsondata.radio.RadioData;
import com.alreno.ishanghai.presenter.RadioPresenter2;
import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;

class RadioItemPlayClickListener implements View.OnClickListener {
    final RadioLizhiFragment radioFragment;
    final int position;
    RadioItemPlayClickListener(RadioLizhiFragment radioFragment, int position) {
        this.radioFragment = radioFragment;
        this.position = position;
    }
    @Override
    public void onClick(View view) {
        RadioData radioData = ((RadioPresenter2) radioFragment.presenter).getRecommendedRadioAt(position);
        if (radioData != null) {
            radioFragment.navigator.showFragment("ishanghai:fragment_radio_audio", radioData, SpinAttrs.attrs);
        }
    }
}
