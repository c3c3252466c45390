/*
 * onCreate stores the device passed as page data in a DevicePresenter, and showDevice draws the
 * page from there once the view exists. Each button forwards its action to the presenter, and
 * results come back through the DeviceListener methods, which redraw the page, show a toast or
 * leave it. showDevice always reads the presenter's copy of the device, so setDevice has to run
 * before the first draw.
 */
package com.alreno.icommon.fragment.navigate;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.alreno.icommon.CommonUtils;
import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.TimeUtils;
import com.alreno.icommon.benefit.subscriber.DevicePresenter;
import com.alreno.icommon.jsondata.enumtype.DeviceStatus;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.listeners.callbacks.DeviceListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * One device of the account (the page data): its name, which can be changed, its status and last
 * login; it can be approved, denied or deleted. The device is fetched again when the page opens.
 */
public class DeviceDetailFragment extends NavigateFragment implements DeviceListener {

    TextView m_nickNameTxt;

    EditText m_nickNameEdit;

    TextView m_statusTxt;

    Button m_approveBtn;

    Button m_denyBtn;

    Button m_deleteBtn;

    TextView m_authDateTxt;

    TextView m_durationTxt;

    TextView m_locationTxt;

    TextView m_macTxt;

    @Override
    protected NavListAdapter createNavAdapter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_account_device_detail;
    }

    @Override
    protected int getTitleRes() {
        return StringResourceIds.device_management_lineitem;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new DevicePresenter();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((DevicePresenter) presenter).setDevice((DeviceData) getPageData());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The cached copy is drawn before the fetch starts, so the page is filled while fresh data
        // is on its way. onReset and onDeviceStatus later redraw from the presenter.
        showDevice();
        ((DevicePresenter) presenter).fetchDeviceDetail();
    }

    private void showDevice() {
        DevicePresenter devicePresenter = (DevicePresenter) presenter;
        DeviceData device = devicePresenter.getDevice();
        m_nickNameTxt.setText(device.getName());
        m_statusTxt.setText(statusText(device.getStatus()));
        // An approved device hides approve. The current device (isSelf) cannot be denied or
        // deleted, so both of those buttons hide for it.
        m_approveBtn.setVisibility(devicePresenter.isApproved() ? View.GONE : View.VISIBLE);
        m_denyBtn.setVisibility(devicePresenter.isDenied() || device.isSelf() ? View.GONE : View.VISIBLE);
        m_deleteBtn.setVisibility(device.isSelf() ? View.GONE : View.VISIBLE);
        // A missing last login time leaves the date empty; otherwise the pattern comes from a
        // string resource and is applied in the default locale.
        m_authDateTxt.setText(device.getLastLoginTime() == null ? "" : new SimpleDateFormat(
                getString(StringResourceIds.device_auth_date_format), Locale.getDefault()).format(device.getLastLoginTime()));
        m_durationTxt.setText(TimeUtils.formatDuration(getActivity(), device.getLastLoginDuration()));
        m_locationTxt.setText(device.getLastLoginLocation());
        m_macTxt.setText(device.getMac());
    }

    /**
     * Approved and denied have their own labels, and any other value, null included, falls to
     * pending; for example, statusText(null) returns R.string.device_pending.
     */
    static int statusText(DeviceStatus status) {
        if (status == DeviceStatus.approved) {
            return StringResourceIds.device_approved;
        }
        return status == DeviceStatus.denied ? StringResourceIds.device_denied : R.string.device_pending;
    }

    public void onApproveBtnClick() {
        ((DevicePresenter) presenter).updateStatus(DeviceStatus.approved);
    }

    public void onDenyBtnClick() {
        ((DevicePresenter) presenter).updateStatus(DeviceStatus.denied);
    }

    public void onDelBtnClick() {
        ((DevicePresenter) presenter).deleteDevice();
    }

    /**
     * The name is trimmed before it is sent, so "  Den  " goes out as "Den" and a box of spaces as
     * an empty string.
     */
    public void onNickNameConfirmClick() {
        ((DevicePresenter) presenter).renameDevice(m_nickNameEdit.getText().toString().trim());
    }

    @Override
    public void onReset() {
        showDevice();
    }

    /**
     * A null status means the device was deleted.
     */
    @Override
    public void onDeviceStatus(DeviceStatus newStatus, boolean bonded) {
        // A failed call only shows the generic error toast and leaves the page unchanged, whatever
        // status came with it.
        if (!bonded) {
            CommonUtils.showToast(getActivity(), StringResourceIds.other_error);
        } else if (newStatus == null) {
            // Returns to the previous page, since nothing remains to show.
            navigator.popBackStack();
        } else {
            showDevice();
        }
    }

    @Override
    public void onText(String name) {
        // Only the name label changes; the rest of the page is not redrawn.
        m_nickNameTxt.setText(name);
    }

    @Override
    public void onFlag(boolean renamed) {
        if (renamed) {
            // The box is cleared only on success, so after a failed rename the typed text stays
            // for another try.
            m_nickNameEdit.setText("");
            CommonUtils.showToast(getActivity(), StringResourceIds.device_nick_name_change);
        } else {
            CommonUtils.showToast(getActivity(), StringResourceIds.device_nick_name_change_failed);
        }
    }
}
