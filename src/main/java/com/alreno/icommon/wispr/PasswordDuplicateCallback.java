/*
 * Single subscriber that turns any success value into a GET_PASSWORD_DUPLICATED error on the login
 * listener, with no description and the timestamp unused.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

class PasswordDuplicateCallback extends LoggingSingleSubscriber {

    final WisprManager client;
    final LoginCallback listener;

    PasswordDuplicateCallback(WisprManager client, LoginCallback listener) {
        this.client = client;
        this.listener = listener;
    }

    public void handleDuplicate(Long timeStamp) {
        listener.onError(ErrorCode.GET_PASSWORD_DUPLICATED, null);
    }

    @Override
    public void onSuccess(Object timeStamp) {
        // The success value is cast to Long, so a value of any other type throws
        // ClassCastException here.
        this.handleDuplicate((Long) timeStamp);
    }

}
