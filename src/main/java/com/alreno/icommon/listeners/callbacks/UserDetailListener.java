/*
 * Adds a user detail callback with page and ownership flag, plus a status message, to
 * BaseCallback; a shared no-op is included.
 */
package com.alreno.icommon.listeners.callbacks;

import com.alreno.icommon.jsondata.user.UserData;

public interface UserDetailListener extends BaseCallback {
    UserDetailListener EMPTY_USER_DETAIL_LISTENER = new NullUserDetailListener();

    void onUserDetail(final UserData userData, final int page, final boolean isOwn);
    void onStatusMessage(final boolean success, final String message);
}
