/*
 * On success, ignores the result and reloads the owner's session manager, which must be non-null
 * because it is used without a check.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class AuthCompleteCallback extends LoggingSingleSubscriber {
    final EventBusHolder owner;

    AuthCompleteCallback(EventBusHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        owner.sessionManager.reload();
    }
}
