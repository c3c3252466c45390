/*
 * Profile presenter whose default view is the empty device list listener; everything else comes
 * from BaseProfilePresenter.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.listeners.callbacks.DeviceListListener;

public class SettingsPresenter extends BaseProfilePresenter {
    @Override
    protected StatusListener createView() {
        return defaultPresenter();
    }

    protected DeviceListListener defaultPresenter() {
        return DeviceListListener.EMPTY_DEVICE_LIST_LISTENER;
    }
}
