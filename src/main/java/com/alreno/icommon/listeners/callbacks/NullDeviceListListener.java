/*
 * A do-nothing DeviceListListener: each callback ignores its arguments, and both state queries
 * return false.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import java.util.ArrayList;

/**
 * Stateless, so the single EMPTY_DEVICE_LIST_LISTENER instance is shared by all callers.
 * Package-private, so outside code reaches it only through that constant.
 */
final class NullDeviceListListener implements DeviceListListener {
    @Override
    public void onStart(final int params) {

    }

    /**
     * Fixed at false; this listener never reports loading or, below, cancellation.
     */
    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public void onEnabledChanged(final boolean enabled) {

    }

    @Override
    public void onImage(final Bitmap icon) {

    }

    @Override
    public void onUser(final UserData userData) {

    }

    @Override
    public void onVersion(final VersionCheck result) {

    }

    @Override
    public void onBooleanResult(final Boolean result) {

    }

    /**
     * Ignores the array, whether it is null, empty or filled.
     */
    @Override
    public void onDeviceLists(final ArrayList<DeviceData>[] params) {

    }

    @Override
    public void onStop(final int params) {

    }

    @Override
    public void onProgress(final int params) {

    }
}
