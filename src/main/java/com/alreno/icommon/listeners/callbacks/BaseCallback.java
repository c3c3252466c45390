/*
 * Extends the start, stop and progress callbacks with result hooks for enabled state, images, user
 * data, version checks, boolean outcomes and device lists. It also adds two state queries that a
 * caller can poll while work runs.
 */
package com.alreno.icommon.listeners.callbacks;

import android.graphics.Bitmap;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import java.util.ArrayList;

public interface BaseCallback extends StatusListener {
    boolean isLoading();
    boolean isCancelled();

    void onEnabledChanged(final boolean enabled);
    void onImage(final Bitmap icon);
    void onUser(final UserData userData);
    void onVersion(final VersionCheck result);
    void onBooleanResult(final Boolean result);
    /**
     * Receives an array of lists rather than a single list.
     */
    void onDeviceLists(ArrayList<DeviceData>[] params);
}
