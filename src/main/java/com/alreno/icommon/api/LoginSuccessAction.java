/*
 * Runs once a login response arrives. It logs the current thread, marks the login state as true on
 * the event bus holder, keyed by the time the request started, and then clears and reloads the
 * user source.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.data.source.UserSource;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.jsondata.webservice.LoginResponse;

import org.pmw.tinylog.Logger;

import rx.functions.Action1;

class LoginSuccessAction implements Action1 {

    final ImageLoader holder;
    final long requestStart;

    LoginSuccessAction(ImageLoader holder, long requestStart) {
        this.holder = holder;
        this.requestStart = requestStart;
    }

    @Override
    public void call(Object o) {
        // The raw Action1 receives an Object, so any value that is not a LoginResponse throws
        // ClassCastException here.
        onLoginSuccess((LoginResponse) o);
    }

    public void onLoginSuccess(LoginResponse o) {
        Logger.debug("retrofit doOnNext2 thread: " + Thread.currentThread().getName());
        EventBusHolder.getInstance().setLoginState(requestStart, true);

        // reload the user data for the new session
        UserSource.INSTANCE.clear();
        UserSource.INSTANCE.load();
    }

}
