package com.alreno.ishanghai.dialog;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Asks the listener to show the agreement; the dialog stays open.
 */
class ReloadClickListener implements OnClickListener {

	final LoginDialog owner;

	ReloadClickListener(LoginDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.listener.onConfirm();
	}
}
