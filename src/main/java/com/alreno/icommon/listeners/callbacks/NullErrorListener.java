/*
 * A do-nothing ResponseErrorListener: each success, error and status callback ignores its input,
 * and both queries return false.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import java.util.ArrayList;

/**
 * Stateless, so the one EMPTY_ERROR_LISTENER instance can be shared by all callers.
 * Package-private, so code outside the package uses only that constant.
 */
final class NullErrorListener implements ResponseErrorListener {

    @Override
    public void onStart(final int params) {

    }

    /**
     * Fixed at false, along with isCancelled below.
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
     * Discards the response, null or not.
     */
    @Override
    public void onResponse(final BaseResponse response) {

    }

    @Override
    public void onVersion(final VersionCheck result) {

    }

    /**
     * Web-service errors are dropped silently too, so nothing signals a failure to the caller.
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
