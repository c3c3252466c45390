/*
 * Routes the popup bar's actions. Next goes to the audio player singleton, the play/pause tap
 * calls its pause, and a bar tap opens the radio player fragment, passing the SpinAttrs array.
 */
package com.alreno.ishanghai.ui.radio.layout;

import com.alreno.ishanghai.ui.radio.anim.SpinAttrs;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;

class PopupBottomBarListener implements BottomBarListener {
    final RadioBottomBarPopup popup;

    PopupBottomBarListener(RadioBottomBarPopup popup) {
        this.popup = popup;
    }

    @Override
    public void playNext() {
        AudioPlayer.getInstance().playNext();
    }

    @Override
    public void togglePlay() {
        AudioPlayer.getInstance().pause();
    }

    @Override
    public void openPlayer() {
        // The player cannot open until bindFragmentManager has supplied a navigator.
        if (popup.fragmentManager != null) {
            popup.fragmentManager.showFragment("ishanghai:fragment_radio_player", SpinAttrs.attrs);
        }
    }
}
