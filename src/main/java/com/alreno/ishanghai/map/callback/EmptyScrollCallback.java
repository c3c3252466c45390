/*
 * Adds nothing to StatusListener except NO_OP, a shared default implementation.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface EmptyScrollCallback extends StatusListener {

    EmptyScrollCallback NO_OP = new EmptyScrollListener();
}
