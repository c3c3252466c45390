/*
 * Receives each location fix that an LbsProvider pushes.
 */
package com.alreno.icommon.location;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

public interface LocationCallback {
    void onLocation(WFTLocation l);
}
