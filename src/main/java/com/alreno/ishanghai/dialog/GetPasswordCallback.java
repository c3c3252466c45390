/*
 * Reports the result of a password request with a toast either way. If the dialog reached through
 * owner.owner.owner is still attached, it also posts an event-bus message under the getPassword
 * usage type, with the hint text and a success flag.
 */
package com.alreno.ishanghai.dialog;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.jsondata.enumtype.UsageType;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.ishanghai.R;

class GetPasswordCallback extends ResponseSubscriber<BaseResponse> {

	final PasswordCallback owner;

	GetPasswordCallback(PasswordCallback owner) {
		this.owner = owner;
	}

	@Override
	public void onApiSuccess(BaseResponse data) {
		CommonUtils.showToast(owner.owner.owner.getActivity(), R.string.get_password_success_hint);
		// The isAdded check is needed because getString on a detached fragment throws, while the
		// toast uses getActivity alone.
		if (owner.owner.owner.isAdded()) {
			EventBusHolder.getInstance().post(UsageType.getPassword,
					owner.owner.owner.getString(R.string.get_password_success_hint), true);
		}
	}

	@Override
	public void onApiError(WSErrorResponse error) {
		// A null error adds an empty string to the toast instead of a message.
		CommonUtils.showToast(owner.owner.owner.getActivity(), R.string.get_password_failed_hint,
				error == null ? "" : error.getMessage());
		if (owner.owner.owner.isAdded()) {
			EventBusHolder.getInstance().post(UsageType.getPassword,
					owner.owner.owner.getString(R.string.get_password_failed_hint), false);
		}
	}
}
