/*
 * Shows a login-failure prompt with retry and change-password buttons, closing itself and
 * reporting the choice through the host's value callback. onCreate must resolve that callback
 * before either click handler runs.
 */
package com.alreno.icommon.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.dialog.callbacks.ValueCallback;

public class LoginFailedDialog extends BaseDialog {
    private ValueCallback<String> listener;

    Button m_btnChangePassword;

    Button m_btnRetry;

    @Override protected int getLayoutId() {
        return LayoutIds.dialog_login_failed;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        return rootView;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_notitlebar_transparent);

        listener = (ValueCallback<String>) getCallback();

    }

    public void onChangePasswordClick() {
        dismiss();
        // Change-password is reported as code 1 with the string change_password, while retry below
        // uses code 0 and retry, so receivers can branch on either value.
        listener.onValueChanged(dialogId, 1, "change_password");
    }

    public void onRetryClick() {
        dismiss();
        listener.onValueChanged(dialogId, 0, "retry");
    }
}
