/*
 * StatusListener with no extra methods; NO_OP is the shared default instance.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface MapStateCallback extends StatusListener {

    MapStateCallback NO_OP = new EmptyStatusCallback();
}
