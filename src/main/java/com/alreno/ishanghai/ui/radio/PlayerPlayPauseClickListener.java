package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioPresenter;

/**
 * Handler for the play/pause button: toggles the player when the network state equals 1; otherwise
 * it shows the no-network toast.
 */
class PlayerPlayPauseClickListener implements View.OnClickListener {
	final PlayerFragment fragment;

	PlayerPlayPauseClickListener(PlayerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (((RadioPresenter) fragment.presenter).getSecondaryState() == 1) {
			((RadioPresenter) fragment.presenter).pause();
		} else {
			CommonUtils.showToast(fragment.getActivity(), R.string.radio_no_network);
		}
	}
}
