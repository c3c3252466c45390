package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.listeners.callbacks.UserUpdateListener;

/**
 * The presenter of the views that show profile updates (UserUpdateCallback); the default view ignores everything.
 */
public class ProfilePresenter extends BaseProfilePresenter {

    @Override
    protected StatusListener createView() {
        return defaultCallback();
    }

    protected UserUpdateListener defaultCallback() {
        return UserUpdateListener.EMPTY_USER_UPDATE_LISTENER;
    }
}
