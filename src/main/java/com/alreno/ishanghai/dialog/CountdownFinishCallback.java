package com.alreno.ishanghai.dialog;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.wispr.WisprState;

class CountdownFinishCallback extends LoggingSingleSubscriber<Long> {

	final LoginDialog dialog;

	final WisprState callback;

	CountdownFinishCallback(LoginDialog dialog, WisprState callback) {
		this.dialog = dialog;
		this.callback = callback;
	}

	/**
	 * Restores controls and hands the saved state to the listener before closing, resetting
	 * retryDelay to 200.
	 */
	@Override
	public void onSuccess(Long value) {
		dialog.enableControls();
		dialog.listener.onError(callback);
		dialog.retryDelay = 200;
		dialog.dismiss();
	}

}
