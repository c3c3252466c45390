package com.alreno.ishanghai.ui.radio;

import android.app.Activity;

import com.alreno.icommon.fragment.management.FragmentNavigator;
import com.alreno.ishanghai.ui.radio.layout.RadioBottomBarPopup;
import com.alreno.ishanghai.ui.radio.list.RadioRepository;

/**
 * Single process-wide holder of the bottom-bar player popup shared by the radio pages.
 */
public class RadioPlayerManager {

	private static RadioPlayerManager instance;
	private RadioBottomBarPopup playerView;
	private Activity playerActivity;
	
	private RadioPlayerManager() {}
	
	public static RadioPlayerManager getInstance() {
		if (instance == null) {
			instance = new RadioPlayerManager();
		}
		return instance;
	}

	public void release() {
		// Does nothing if attach has never run.
		if (playerView != null) {
			playerView.unsubscribePlayer();
			playerView.dismissSafely();
		}
	}

	public void attach(Activity activity, FragmentNavigator fm) {
		// The popup is built for the activity passed and rebuilt when a different activity attaches;
		// later calls with the same activity only rebind the page manager.
		if (playerView == null || playerActivity != activity) {
			release();
			playerView = new RadioBottomBarPopup(activity);
			playerActivity = activity;
		}
		playerView.bindFragmentManager(fm);
		// The bar is shown only when an audio is current; otherwise it stays as it is.
		if (RadioRepository.getInstance().getCurrentAudio() != null) {
			playerView.show();
		}
	}
}
