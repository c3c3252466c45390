/*
 * Closes the login dialog it was built with when the bound view is clicked, and does nothing else.
 */
package com.alreno.ishanghai.dialog;

import android.view.View;
import android.view.View.OnClickListener;

class DismissClickListener implements OnClickListener {

	final LoginDialog owner;

	DismissClickListener(LoginDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.dismiss();
	}
}
