package com.alreno.ishanghai.dialog;

import android.view.View;
import android.view.View.OnClickListener;

/**
 * Reloads the portal through the dialog's controller; the dialog stays open.
 */
class ReloadClickListener implements OnClickListener {

	final LoginDialog owner;

	ReloadClickListener(LoginDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.portalController.reload();
	}
}
