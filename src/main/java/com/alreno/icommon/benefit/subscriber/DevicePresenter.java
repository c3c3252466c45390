/*
 * Presenter for a single device held in the device field, sending detail, status, rename and
 * delete requests through ImageLoader with a callback per request. setDevice must be called before
 * any request method, since each reads device.getId(); the status checks return false instead when
 * no device is set.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.enumtype.DeviceStatus;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.listeners.callbacks.DeviceListener;

public class DevicePresenter extends BaseProfilePresenter {
    /**
     * Package-private so DeviceStatusCallback can read and update it after a status change.
     */
    DeviceData device;
    private String label;

    public void fetchDeviceDetail() {
        ImageLoader.getInstance().getDeviceDetail(device.getId(), new DeviceListView(this));
    }

    public boolean isDenied() {
        // Null-safe: with no device set, this, hasDevice and isApproved all return false.
        return device != null && device.getStatus() == DeviceStatus.denied;
    }

    public boolean hasDevice() {
        return device != null && device.isSelf();
    }

    public void setLabel(String label) {
        this.label = label;
    }

    @Override
    protected StatusListener createView() {
        return defaultCallback();
    }

    public void updateStatus(DeviceStatus status) {
        // The requested status travels to the callback, which applies it to the local device only
        // after the server accepts it.
        ImageLoader.getInstance().updateDeviceStatus(device.getId(), status.toString(),
                new DeviceStatusCallback(this, status));
    }

    public DeviceData getDevice() {
        return device;
    }

    public void setDevice(DeviceData device) {
        this.device = device;
    }

    public void renameDevice(String device_name) {
        // The new name is passed to DeviceView along with the request.
        ImageLoader.getInstance().renameDevice(device.getId(), device_name,
                new DeviceView(this, device_name));
    }

    public void deleteDevice() {
        ImageLoader.getInstance().deleteDevice(device.getId(), new DeviceDeleteCallback(this));
    }

    protected DeviceListener defaultCallback() {
        return DeviceListener.EMPTY_DEVICE_LISTENER;
    }

    public boolean isApproved() {
        return device != null && device.getStatus() == DeviceStatus.approved;
    }

    public String getLabel() {
        return label;
    }
}
