/*
 * Adds no methods to BaseCallback and exposes a shared no-op instance, EMPTY_DEVICE_LIST_LISTENER.
 */
package com.alreno.icommon.listeners.callbacks;

public interface DeviceListListener extends BaseCallback {
    DeviceListListener EMPTY_DEVICE_LIST_LISTENER = new NullDeviceListListener();
}
