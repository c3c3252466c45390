/*
 * Adds a user update callback carrying an int code, plus web-service errors, to BaseCallback, with
 * a shared no-op instance.
 */
package com.alreno.icommon.listeners.callbacks;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

public interface UserUpdateListener extends BaseCallback {
    UserUpdateListener EMPTY_USER_UPDATE_LISTENER = new NullUserUpdateListener();

    void onUserUpdate(final int code, final UserData userData);
    void onErrorResponse(final WSErrorResponse response);
}
