/*
 * Extends the BaseCallback from the common listeners package, adding only NO_OP.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.callbacks.BaseCallback;

public interface UserCallback extends BaseCallback {


    UserCallback NO_OP = new EmptyUserCallback();
}
