/*
 * Receives the account load started by ensureAuthIfNeeded; on success it casts the value to
 * AccountData, ignores it and starts the presenter's network check.
 */
package com.alreno.icommon.login.presenter;

import com.alreno.icommon.account.AccountData;
import com.alreno.icommon.rx.LoggingSingleSubscriber;

class AuthReadySubscriber extends LoggingSingleSubscriber {
    final AuthPresenter presenter;

    AuthReadySubscriber(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    public void onAuthPresenterReady(AccountData account) {
        presenter.ensureAuthAndCheckNetwork();
    }

    @Override
    public void onSuccess(Object o) {
        onAuthPresenterReady((AccountData) o);
    }
}
