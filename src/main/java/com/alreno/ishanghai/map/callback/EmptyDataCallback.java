/*
 * Adds nothing to BaseCallback beyond a shared NO_OP instance.
 */
package com.alreno.ishanghai.map.callback;

public interface EmptyDataCallback extends BaseCallback {
    EmptyDataCallback NO_OP = new EmptyDataListener();

}
