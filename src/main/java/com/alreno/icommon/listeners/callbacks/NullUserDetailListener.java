/*
 * A do-nothing UserDetailListener: user detail, status message and all inherited callbacks ignore
 * their arguments, and both queries return false. The shared instance is
 * EMPTY_USER_DETAIL_LISTENER.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import java.util.ArrayList;

/**
 * Holds no fields, so one instance can be shared by all callers. Package-private, so outside code
 * uses only the interface constant.
 */
final class NullUserDetailListener implements UserDetailListener {
    @Override
    public void onStart(final int params) {

    }

    /**
     * Always false; isCancelled below is also false.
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

    /**
     * Ignores the user data, page number and isOwn flag alike.
     */
    @Override
    public void onUserDetail(final UserData userData, final int page, final boolean isOwn) {

    }

    @Override
    public void onVersion(final VersionCheck result) {

    }

    @Override
    public void onBooleanResult(final Boolean result) {

    }

    /**
     * Drops both the success flag and the message, so nothing is shown or logged.
     */
    @Override
    public void onStatusMessage(final boolean success, final String message) {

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
