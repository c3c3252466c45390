/*
 * StatusListener adding no methods; its shared default is named EMPTY.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;

public interface NoOpListener extends StatusListener {

    NoOpListener EMPTY = new EmptyNoOpListener();

}
