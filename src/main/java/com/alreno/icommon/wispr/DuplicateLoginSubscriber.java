/*
 * Turns a successful single result into a duplicate-login error on the stored login callback; the
 * emitted id and the stored manager are not consulted.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class DuplicateLoginSubscriber extends LoggingSingleSubscriber<Long> {
    final WisprManager wftManager;
    final LoginCallback loginCallback;

    DuplicateLoginSubscriber(WisprManager wftManager, LoginCallback loginCallback) {
        this.wftManager = wftManager;
        this.loginCallback = loginCallback;
    }

    @Override
    public void onSuccess(Long logonId) {
        notifyDuplicateLogin(logonId);
    }

    public void notifyDuplicateLogin(Long logonId) {
        // No context string is passed along with the error code.
        loginCallback.onError(ErrorCode.LOG_IN_DUPLICATED, null);
    }
}
