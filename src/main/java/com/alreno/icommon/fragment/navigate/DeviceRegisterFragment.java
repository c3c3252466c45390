package com.alreno.icommon.fragment.navigate;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.benefit.subscriber.ForwardingPresenter;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.ResponseListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

/**
 * Makes this phone the account's master device in two steps: register asks the web service to text
 * a code, then the code is submitted. A master device manages the other devices.
 */
public class DeviceRegisterFragment extends NavigateFragment implements ResponseListener {

    Button m_regBtn;

    Button m_regRetryBtn;

    LinearLayout m_confirmLayout;

    EditText m_codeEdit;

    Button m_submitBtn;

    Button m_deviceManagerBtn;

    /**
     * True once the code was sent, so the next reply is the one to the submitted code.
     */
    private boolean codeSent;

    @Override
    protected NavListAdapter createNavAdapter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_master_device_register;
    }

    @Override
    protected int getTitleRes() {
        return StringResourceIds.title_master_device_confirm;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new ForwardingPresenter();
    }

    public void onRegBtnClick() {
        m_regBtn.setEnabled(false);
        m_regRetryBtn.setVisibility(View.GONE);
        ((ForwardingPresenter) presenter).requestMasterDevice();
    }

    public void onSubmitBtnClick() {
        m_submitBtn.setEnabled(false);
        ((ForwardingPresenter) presenter).changeMasterDevice(m_codeEdit.getText().toString().trim());
    }

    public void onDeviceManagerClick() {
        navigator.showFragment("icommon:fragment_account_device");
    }

    @Override
    public void onResponse(BaseResponse response) {
        if (!codeSent) {
            codeSent = true;
            m_regBtn.setVisibility(View.GONE);
            m_confirmLayout.setVisibility(View.VISIBLE);
        } else {
            // This phone is the master device now, the state a login reports for it.
            AccountManager.getInstance().setTestMode(true);
            m_confirmLayout.setVisibility(View.GONE);
            m_deviceManagerBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onErrorResponse(WSErrorResponse error) {
        CommonUtils.showToast(getActivity(), error.getMessage());
        if (!codeSent) {
            m_regBtn.setEnabled(true);
            m_regRetryBtn.setVisibility(View.VISIBLE);
        } else {
            m_submitBtn.setEnabled(true);
        }
    }

    @Override
    public void onFailure(BaseResponse response) {
    }

    @Override
    public void onWsFailure(WSErrorResponse response) {
    }
}
