/*
 * A do-nothing ResponseListener: the success and failure callbacks and the others all discard
 * their arguments, and both queries return false. Its one shared instance is
 * EMPTY_RESPONSE_LISTENER.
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
 * Holds no state, so that single instance serves every caller. Package-private, so outside code
 * reaches it only through the interface constant.
 */
final class NullResponseListener implements ResponseListener {
    @Override
    public void onStart(final int params) {

    }

    /**
     * Always false; isCancelled below is also fixed at false.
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
     * Discards a failed BaseResponse without recording it.
     */
    @Override
    public void onFailure(final BaseResponse response) {

    }

    /**
     * Web-service failures are dropped the same way, so neither failure path produces any visible
     * effect.
     */
    @Override
    public void onWsFailure(final WSErrorResponse response) {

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
     * Successful responses are ignored as well; null input is accepted.
     */
    @Override
    public void onResponse(final BaseResponse response) {

    }

    @Override
    public void onVersion(final VersionCheck result) {

    }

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
