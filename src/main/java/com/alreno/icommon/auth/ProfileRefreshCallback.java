/*
 * On success, asks the session manager's profile to refresh itself, and does nothing while the
 * owner has no session manager.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class ProfileRefreshCallback extends LoggingSingleSubscriber {
    final EventBusHolder owner;

    ProfileRefreshCallback(EventBusHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        if (owner.sessionManager != null) {
            owner.sessionManager.getProfile().refresh();
        }
    }
}
