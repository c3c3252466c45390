/*
 * On success, ignores the result and flushes the owner's usage store, which must be non-null.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class SessionRefreshCallback extends LoggingSingleSubscriber {
    final EventBusHolder owner;

    SessionRefreshCallback(EventBusHolder owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(Object result) {
        owner.usageStore.flush();
    }
}
