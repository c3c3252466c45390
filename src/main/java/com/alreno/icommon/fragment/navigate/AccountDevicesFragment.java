/*
 * Shows the account's devices in one list switched by three status tabs. The presenter is attached
 * in onCreate; onDeviceLists stores an array with one list per DeviceStatus, indexed by ordinal,
 * and redraws when the view exists. onViewCreated builds the adapter and calls showTab, which
 * marks the selected button, toggles the spinner and loads a copy of that status's list into the
 * adapter. The selected tab lives in a field, so a recreated view opens on the last tab with any
 * lists that came in while it had no view.
 */
package com.alreno.icommon.fragment.navigate;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.alreno.icommon.LayoutIds;
import com.alreno.icommon.R;
import com.alreno.icommon.StringResourceIds;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.benefit.subscriber.DevicePresenter;
import com.alreno.icommon.jsondata.enumtype.DeviceStatus;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.view.list.ItemListAdapter;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The account's devices in three tabs by status (pending first). The lists follow the device list
 * source; a row opens the device's detail page.
 */
public class AccountDevicesFragment extends NavigateFragment {

    Button m_pendingTabBtn;

    Button m_approvedTabBtn;

    Button m_deniedTabBtn;

    ProgressBar m_loadingView;

    ListView m_deviceList;

    private DeviceListAdapter deviceAdapter;
    /**
     * Indexed by DeviceStatus.ordinal(), so the array must follow the enum's declaration order. It
     * stays null until the first delivery, and showTab shows the spinner while it is null.
     */
    private ArrayList<DeviceData>[] deviceLists;
    /**
     * Kept in the fragment rather than the view, so it outlives onDestroyView; pending is the
     * first tab shown.
     */
    private DeviceStatus selectedStatus = DeviceStatus.pending;

    @Override
    protected NavListAdapter createNavAdapter() {
        // No navigation rows: this page fills its own ListView through DeviceListAdapter.
        return null;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragment_account_devices;
    }

    @Override
    protected int getTitleRes() {
        return StringResourceIds.device_management_lineitem;
    }

    /**
     * The device lists, loaded again when the page opens.
     */
    @Override
    protected int getPageType() {
        return 0x808;
    }

    @Override
    protected TypedViewPresenter createPresenter() {
        return new DevicePresenter();
    }

    @Override
    protected String getViewName() {
        return "DeviceListView";
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Built here, once the ListView is bound. onDeviceLists tests this field for null to tell
        // whether a view has been created yet.
        deviceAdapter = new DeviceListAdapter(getActivity());
        m_deviceList.setAdapter(deviceAdapter);
        m_deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes the adapter's own items, which are the copy of the selected
                // tab's list, so the row tapped opens that device.
                if (canNavigate()) {
                    navigator.showFragment("icommon:fragment_device_detail", deviceAdapter.getItems().get(position), null);
                }
            }
        });
        // Applies the remembered tab together with any lists stored before the view existed.
        showTab(selectedStatus);
    }

    @Override
    public void onDeviceLists(ArrayList<DeviceData>[] lists) {
        deviceLists = lists;
        // Before the first onViewCreated the lists are only stored; the showTab call there
        // displays them.
        if (deviceAdapter != null) {
            showTab(selectedStatus);
        }
    }

    private void showTab(DeviceStatus status) {
        selectedStatus = status;
        // The spinner hides as soon as any lists arrive, even when the selected tab's list is
        // empty.
        m_loadingView.setVisibility(deviceLists == null ? View.VISIBLE : View.GONE);
        m_pendingTabBtn.setSelected(status == DeviceStatus.pending);
        m_approvedTabBtn.setSelected(status == DeviceStatus.approved);
        m_deniedTabBtn.setSelected(status == DeviceStatus.denied);
        // Set before setItems so that every row shows the label of the tab being viewed.
        deviceAdapter.status = status;
        // Copies the list for the tab (for example approved reads
        // deviceLists[DeviceStatus.approved.ordinal()]), so the adapter does not share the stored
        // list. With no lists yet it gets an empty one.
        deviceAdapter.setItems(deviceLists != null ? new ArrayList<>(deviceLists[status.ordinal()])
                : new ArrayList<DeviceData>(), true);
    }

    public void onPendingTabClick() {
        showTab(DeviceStatus.pending);
    }

    /**
     * The tab switches when the touch ends; the button still shows its pressed state.
     */
    public boolean onApprovedTabTouch(MotionEvent event) {
        // An ACTION_UP is delivered to the view that got the ACTION_DOWN, so the tab also switches
        // when a touch ends off the button.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            showTab(DeviceStatus.approved);
        }
        // Returning false leaves the event unconsumed, so the button's own touch handling still
        // runs.
        return false;
    }

    public void onDeniedTabClick() {
        showTab(DeviceStatus.denied);
    }

    static class DeviceHolder {
        ImageView icon;
        TextView name;
        TextView date;
        TextView state;
    }

    /**
     * Device rows: name (this phone's is marked), last login and the status of the list shown.
     */
    static class DeviceListAdapter extends ItemListAdapter<DeviceData, DeviceHolder> {

        /**
         * One status for the whole list; fillView reads it, not anything stored on each device.
         */
        DeviceStatus status;

        DeviceListAdapter(Context context) {
            super(context, LayoutIds.list_item_device);
        }

        @Override
        protected DeviceHolder createHolder(View view) {
            DeviceHolder holder = new DeviceHolder();
            holder.icon = (ImageView) view.findViewById(ViewIds.device_item_icon_view);
            holder.name = (TextView) view.findViewById(ViewIds.device_item_name_view);
            holder.date = (TextView) view.findViewById(ViewIds.device_item_date_view);
            holder.state = (TextView) view.findViewById(ViewIds.device_item_state_view);
            return holder;
        }

        @Override
        protected void fillView(int position, View view, DeviceHolder holder, DeviceData device, String thisName) {
            // The current phone's row puts its name into the device_self string; other rows show
            // the name as given.
            holder.name.setText(device.isSelf() ? context.getString(R.string.device_self, device.getName()) : device.getName());
            // The date pattern comes from a string resource and is parsed again for each row. A
            // device with no login time shows an empty date.
            holder.date.setText(device.getLastLoginTime() == null ? "" : new SimpleDateFormat(
                    context.getString(StringResourceIds.device_auth_date_format), Locale.getDefault())
                    .format(device.getLastLoginTime()));
            // Every row gets the same label, taken from the tab being shown.
            holder.state.setText(DeviceDetailFragment.statusText(status));
        }
    }
}
