/*
 * A do-nothing NullImageListener: each callback returns without using its argument, and both
 * queries return false. Its only instance is NullImageListener.EMPTY_IMAGE_LISTENER.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import java.util.ArrayList;

/**
 * Holds no state, so that one instance is shared by all callers. Package-private, so outside code
 * reaches it only through the constant.
 */
final class NullVersionListener implements NullImageListener {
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

    /**
     * Drops the bitmap without keeping a reference.
     */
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
    public void onBooleanResult(Boolean result) {

    }

    @Override
    public void onDeviceLists(ArrayList<DeviceData>[] params) {

    }

    @Override
    public void onStop(int params) {

    }

    @Override
    public void onProgress(int params) {

    }
}
