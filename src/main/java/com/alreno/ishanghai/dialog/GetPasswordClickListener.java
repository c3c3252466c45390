/*
 * Handles a click on the get-password button. It checks the typed phone number, stores the trimmed
 * number in the account manager, and disables the button. It then asks for a password with a
 * PasswordCallback and starts a countdown subscriber.
 */
package com.alreno.ishanghai.dialog;

import android.view.View;
import android.view.View.OnClickListener;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.rx.TimerHelper;
import com.alreno.icommon.wispr.WisprManager;

class GetPasswordClickListener implements OnClickListener {

	final LoginDialog owner;

	GetPasswordClickListener(LoginDialog owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		final String phoneNumber = owner.phoneNumberInput.getText().toString();
		// An invalid number leaves every control as it is and sends no request.
		if (owner.validatePhoneNumber(phoneNumber)) {
			AccountManager.getInstance().setPhoneNumber(phoneNumber.trim());
			owner.getPasswordButton.setEnabled(false);

			WisprManager.getInstance().requestPassword(phoneNumber.trim(), new PasswordCallback(this, phoneNumber));

			// counts 15 ticks of one second each before re-enabling the controls
			TimerHelper.intervalTake(1000, 15, new CountdownSubscriber(this));
		}

	}
}
