package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.listeners.callbacks.UserDetailListener;

/**
 * The presenter of the views that show user details and settings (UserStatusCallback, SettingSaveCallback); the default view ignores everything.
 */
public class UserPresenter extends BaseProfilePresenter {

    @Override
    protected StatusListener createView() {
        return defaultCallback();
    }

    protected UserDetailListener defaultCallback() {
        return UserDetailListener.EMPTY_USER_DETAIL_LISTENER;
    }
}
