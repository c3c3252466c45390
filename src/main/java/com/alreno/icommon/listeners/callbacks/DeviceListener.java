/*
 * Extends BaseCallback with reset, device status plus bonding flag, text and boolean callbacks,
 * and holds a shared no-op instance.
 */
package com.alreno.icommon.listeners.callbacks;

import com.alreno.icommon.jsondata.enumtype.DeviceStatus;

public interface DeviceListener extends BaseCallback {
    DeviceListener EMPTY_DEVICE_LISTENER = new NullDeviceListener();

    void onReset();
    void onDeviceStatus(DeviceStatus newStatus, boolean bonded);

    void onText(String params);
    void onFlag(boolean params);
}
