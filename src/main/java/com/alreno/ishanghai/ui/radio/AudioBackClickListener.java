/*
 * Pops the fragment navigator's back stack when the back control of the audio screen is clicked.
 */
package com.alreno.ishanghai.ui.radio;

import android.view.View;

class AudioBackClickListener implements View.OnClickListener {
    final AudioFragment audioFragment;

    AudioBackClickListener(AudioFragment audioFragment) {
        this.audioFragment = audioFragment;
    }
    @Override
    public void onClick(View v) {
        audioFragment.navigator.popBackStack();
    }
}
