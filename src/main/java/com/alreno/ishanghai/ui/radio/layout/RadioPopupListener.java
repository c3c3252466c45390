/*
 * Bridges player events to the bottom-bar popup: on play it resets the bar's progress, shows the
 * audio and opens the popup full width along the bottom of the activity's content view. Later
 * events only update the bar's playing flag, progress and maximum. All state lives in the popup
 * and its bar, reached through the one popup reference.
 */
package com.alreno.ishanghai.ui.radio.layout;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.alreno.icommon.jsondata.radio.AudioData;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;
import com.alreno.ishanghai.ui.radio.state.AudioPlayer;

import org.support.error.ExceptionHandler;

class RadioPopupListener implements PlayerListener {

	final RadioBottomBarPopup popup;

	RadioPopupListener(RadioBottomBarPopup p) {
		popup = p;
	}

	@Override
	public void onSelect(AudioData currentAudio, int mIndex) {
		popup.bottomBar.showMediaError();
	}

	@Override
	public void onLoad(AudioData currentAudio, int mIndex) {

	}

	@Override
	public void onPlay(AudioData audio, int mIndex) {
		if (audio != null) {
			popup.bottomBar.setProgress(0);
			popup.bottomBar.setMaxProgress(0);
			popup.bottomBar.setAudio(audio);
			popup.bottomBar.setPlaying(true);
			// The width and height are set before showAtLocation so the popup opens at the bottom
			// tab height. Any exception goes to ExceptionHandler after the bar has already been
			// updated.
			try {
				popup.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
				popup.setHeight(popup.activity.getResources().getDimensionPixelSize(R.dimen.radio_bottom_tab_height));
				popup.showAtLocation(
						(View) popup.activity.findViewById(android.R.id.content),
						Gravity.BOTTOM, 0, 0);
			} catch (Exception e) {
				ExceptionHandler.handle(e);
			}
		}

	}

	@Override
	public void onPause(AudioData audio, int mIndex) {
		if (audio != null) {
			popup.bottomBar.setPlaying(true);
			popup.bottomBar.setAudio(audio);
			// The maximum comes from the shared AudioPlayer singleton's duration, not from the
			// audio passed in.
			popup.bottomBar.setMaxProgress(AudioPlayer.getInstance().getDuration());
		}

	}

	@Override
	public void onIndexChanged(int index) {
		popup.bottomBar.setProgress(index);
	}

	@Override
	public void onStop(AudioData audio, int mIndex) {
		popup.bottomBar.setPlaying(false);
	}

}
