/*
 * Adds no methods to StatusListener; it only supplies a NO_OP default.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface DefaultMapCallback extends StatusListener {

    DefaultMapCallback NO_OP = new EmptyIntCallback();



}
