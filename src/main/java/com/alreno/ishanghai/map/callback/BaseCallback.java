/*
 * Marker interface that adds no methods to StatusListener, so only its status events apply.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface BaseCallback extends StatusListener {

}
