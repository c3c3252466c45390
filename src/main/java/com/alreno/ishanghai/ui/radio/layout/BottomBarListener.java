/*
 * Actions the radio bottom bar forwards from its next, play/pause and whole-bar taps.
 */
package com.alreno.ishanghai.ui.radio.layout;

public interface BottomBarListener {
    void playNext();

    void togglePlay();

    void openPlayer();
}
