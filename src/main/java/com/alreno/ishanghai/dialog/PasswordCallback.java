/*
 * Handles the portal's answer when the login dialog's get-password button asks for a password. A
 * state saying the network is already usable, or Wi-Fi is already connected, leads to a password
 * request through ImageLoader with the trimmed phone number and a GetPasswordCallback. Any other
 * state shows the success hint. Errors show the failure hint, with the server message or a
 * code-mapped string, and only while the login dialog is still attached.
 */
package com.alreno.ishanghai.dialog;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.wispr.ErrorCode;
import com.alreno.icommon.wispr.LoginCallback;
import com.alreno.icommon.wispr.WisprState;
import com.alreno.icommon.wispr.info.WisprException;
import com.alreno.ishanghai.R;

class PasswordCallback extends LoginCallback {
    final GetPasswordClickListener owner;
    final String phoneNumber;

    PasswordCallback(GetPasswordClickListener owner, String phoneNumber) {
        this.owner = owner;
        this.phoneNumber = phoneNumber;
    }

    @Override
    public void onResult(WisprState wisprState) {
        org.pmw.tinylog.Logger.info("get password success from wispr with code " + wisprState);
        // In these two states the password cannot come through the portal, so it is requested
        // through ImageLoader instead.
        if (wisprState == WisprState.CAN_NOT_GETPASSWORD_DUE_TO_NETWORK_OK
                || wisprState == WisprState.WFT_ALREADY_CONNECTED) {
            ImageLoader.getInstance().requestPassword(phoneNumber.trim(), new GetPasswordCallback(this));
        } else {
            CommonUtils.showToast(owner.owner.getActivity(), R.string.get_password_success_hint);
        }
    }

    @Override
    public void onError(ErrorCode errorCode, String msg) {
        if (owner.owner.isAdded()) {
            CommonUtils.showToast(owner.owner.getActivity(), R.string.get_password_failed_hint,
                    msg != null ? msg : owner.owner.getString(WisprException.codeOf(errorCode)));
        }
    }
}
