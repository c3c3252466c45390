/*
 * A do-nothing BitmapListener: every callback ignores its arguments, and both queries return
 * false.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import java.util.ArrayList;

/**
 * Has no fields, so the one instance in EMPTY_BITMAP_LISTENER can serve every caller. Being
 * package-private, it is reachable from outside only through that constant.
 */
final class NullBitmapListener implements BitmapListener {

    @Override
    public void onStart(final int params) {

    }

    /**
     * Always false, so a caller polling this listener never sees a load in progress.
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
     * Drops the bitmap without keeping any reference to it.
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
