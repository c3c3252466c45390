/*
 * Sends a password change and updates the stored password when it succeeds. onPasswordConfirmBtn
 * compares the two new entries, keeps the new password in a field, disables the button and passes
 * both passwords to ForwardingPresenter. onResponse saves the new password if one was stored,
 * shows a toast and leaves the page; onErrorResponse re-enables the button and shows the server's
 * message.
 */
package com.alreno.icommon.fragment.navigate;

import android.widget.Button;
import android.widget.EditText;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.benefit.subscriber.ForwardingPresenter;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.ResponseListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

/**
 * Changes the web-service password: the current one and the new one twice. The server checks the
 * current one; the two new ones must be equal before anything is sent.
 */
public class ChangePasswordFragment extends NavigateFragment implements ResponseListener {

    EditText m_currentPasswordEdit;

    EditText m_newPasswordEdit;

    EditText m_confirmPasswordEdit;

    Button m_confirmBtn;

    /**
     * Set just before the request and read in onResponse; it holds the password that was actually
     * sent.
     */
    private String newPassword;

    @Override
    protected NavListAdapter createNavAdapter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_change_password;
    }

    @Override
    protected int getTitleRes() {
        return StringResourceIds.change_password;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new ForwardingPresenter();
    }

    public void onPasswordConfirmBtn() {
        String current = m_currentPasswordEdit.getText().toString();
        String password = m_newPasswordEdit.getText().toString();
        // Only the two new entries are compared; two empty fields count as equal.
        if (!password.equals(m_confirmPasswordEdit.getText().toString())) {
            CommonUtils.showToast(getActivity(), R.string.password_mismatch);
            return;
        }
        newPassword = password;
        // Disabled so that a second tap cannot send another request while one is pending. Only an
        // error response enables it again.
        m_confirmBtn.setEnabled(false);
        ((ForwardingPresenter) presenter).changePassword(current, password);
    }

    /**
     * The stored password follows the change, so the next automatic login uses the new one.
     */
    @Override
    public void onResponse(BaseResponse response) {
        // Changes the stored password only when one was already saved; with none saved, nothing is
        // stored.
        if (AccountManager.getInstance().getPassword() != null && !AccountManager.getInstance().getPassword().isEmpty()) {
            AccountManager.getInstance().setPassword(newPassword);
        }
        CommonUtils.showToast(getActivity(), R.string.password_changed);
        // Leaves the page once the change has succeeded.
        navigator.popBackStack();
    }

    @Override
    public void onErrorResponse(WSErrorResponse error) {
        // Lets the user correct the entries and try again.
        m_confirmBtn.setEnabled(true);
        CommonUtils.showToast(getActivity(), StringResourceIds.password_change_failed, error.getMessage());
    }

    @Override
    public void onFailure(BaseResponse response) {
    }

    @Override
    public void onWsFailure(WSErrorResponse response) {
    }
}
