/*
 * Adds nothing to StatusListener except the shared NO_OP default instance.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface MapDetailCallback extends StatusListener {


    MapDetailCallback NO_OP = new EmptyMapDetailCallback();
}
