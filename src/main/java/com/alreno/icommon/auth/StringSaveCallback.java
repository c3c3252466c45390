/*
 * On success, writes the text captured at construction as display text through the session store's
 * editor. This is skipped when the owner has no session manager.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class StringSaveCallback extends LoggingSingleSubscriber {
    final EventBusHolder owner;
    final String text;

    StringSaveCallback(EventBusHolder owner, String text) {
        this.owner = owner;
        this.text = text;
    }

    @Override
    public void onSuccess(Object result) {
        if (owner.sessionManager != null) {
            owner.sessionManager.getStore().edit().setDisplayText(text);
        }
    }
}
