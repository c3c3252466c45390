package com.alreno.ishanghai.ui.radio;

import android.view.View;

import com.alreno.icommon.CommonUtils;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.presenter.RadioPresenter;

import org.applog.log.Logger;

class PlayerNextClickListener implements View.OnClickListener {
	final PlayerFragment fragment;
	
	PlayerNextClickListener(PlayerFragment fragment){
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) {
		Logger.log("click next image");
		// Acts only when the presenter reports network state 1; then it pauses and resets the
		// shown progress and total duration to zero.
		if (((RadioPresenter)fragment.presenter).getNetworkState() == 1) {
			((RadioPresenter)fragment.presenter).pause();
			
			fragment.showProgress(0);
			fragment.showTotalDuration(0);
		} else {
			CommonUtils.showToast(fragment.getActivity(), R.string.radio_no_network);
		}
	}
}
