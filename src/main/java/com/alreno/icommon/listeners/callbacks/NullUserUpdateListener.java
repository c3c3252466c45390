/*
 * A do-nothing UserUpdateListener: update, error and inherited callbacks ignore their arguments,
 * and both queries return false. Its shared instance is EMPTY_USER_UPDATE_LISTENER.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import java.util.ArrayList;

/**
 * Stateless, so that single instance serves every caller. Package-private, so it is reachable from
 * outside only through the constant.
 */
final class NullUserUpdateListener implements UserUpdateListener {
    @Override
    public void onStart(final int params) {

    }

    /**
     * Fixed at false, like isCancelled below.
     */
    @Override
    public boolean isLoading() {
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    /**
     * Ignores the result code and the user data, whatever their values.
     */
    @Override
    public void onUserUpdate(final int code, final UserData userData) {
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

    /**
     * Web-service errors are discarded, so an update failure goes unreported here.
     */
    @Override
    public void onErrorResponse(final WSErrorResponse response) {

    }

    @Override
    public void onBooleanResult(final Boolean result) {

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
