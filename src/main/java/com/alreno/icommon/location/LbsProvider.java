/*
 * Pluggable location backend: start pushes fixes to the callback, stop ends them, and getLocation
 * returns the current fix.
 */
package com.alreno.icommon.location;

import android.content.Context;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

public interface LbsProvider {
    void start(Context context, int interval, LocationCallback locationCallback) throws Exception;

    void stop();

    WFTLocation getLocation();
}
