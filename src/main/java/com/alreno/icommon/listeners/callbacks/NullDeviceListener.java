/*
 * A do-nothing DeviceListener: every callback returns at once without touching its arguments, and
 * both queries return false. The shared instance is DeviceListener.EMPTY_DEVICE_LISTENER.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.enumtype.DeviceStatus;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import java.util.ArrayList;

/**
 * Has no fields, so one instance can be shared by every caller. Package-private, so it is reached
 * only through the interface constant.
 */
final class NullDeviceListener implements DeviceListener {
    /**
     * A reset request has no effect here.
     */
    @Override
    public void onReset() {

    }

    @Override
    public void onStart(final int params) {

    }

    /**
     * Always false, so pollers see neither loading nor, below, cancellation.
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

    /**
     * Ignores both the new status and the bonded flag; nothing is recorded.
     */
    @Override
    public void onDeviceStatus(final DeviceStatus newStatus, final boolean bonded) {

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
     * Accepts null or any text and discards it.
     */
    @Override
    public void onText(final String params) {

    }

    @Override
    public void onFlag(final boolean params) {

    }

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
