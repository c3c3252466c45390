package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.mvp.callback.common.CommonCallback;

public interface UserCallback extends CommonCallback {


    /**
     * A shared default instance that ignores every call sent to it.
     */
    UserCallback NO_OP = new EmptyUserCallback();
}
