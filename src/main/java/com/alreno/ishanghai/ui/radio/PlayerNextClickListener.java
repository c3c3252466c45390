package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioPresenter;

import org.applog.log.Logger;

/**
 * Handler for the next button. Buffering is checked first, so while a track prepares the user gets
 * the preparing toast even when the network is down.
 */
class PlayerNextClickListener implements View.OnClickListener {
	final PlayerFragment fragment;
	
	PlayerNextClickListener(PlayerFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Logger.log("click next image");
		if (((RadioPresenter) fragment.presenter).isBuffering()) {
			CommonUtils.showToast(fragment.getActivity(), R.string.audio_preparing);
		} else if (((RadioPresenter)fragment.presenter).getSecondaryState() == 1) {
			// Acts only when the presenter reports network state 1; then it moves to the next
			// track and resets the shown progress and total duration to zero.
			((RadioPresenter)fragment.presenter).nextTrack();
			
			fragment.showProgress(0);
			fragment.showTotalDuration(0);
		} else {
			// Any network state other than 1 ends here, and nextTrack is not called.
			CommonUtils.showToast(fragment.getActivity(), R.string.radio_no_network);
		}
	}
}
