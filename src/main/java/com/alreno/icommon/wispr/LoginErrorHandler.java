/*
 * Error action for a login stream: it publishes a zero signal to NetworkCache, marks the usage
 * record unsuccessful, fills in details and posts the record on the event bus.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.cache.NetworkCache;

import rx.functions.Action1;

class LoginErrorHandler implements Action1<Throwable> {
    final WisprManager wftManager;
    final InfoObject info;

    LoginErrorHandler(WisprManager wftManager, InfoObject info) {
        this.wftManager = wftManager;
        this.info = info;
    }

    @Override
    public void call(Throwable throwable) {
        handleLoginError(throwable);
    }

    public void handleLoginError(Throwable error) {
        NetworkCache.publishSignal(0);

        info.setSuccessful(false);
        // Details set earlier, such as the redirection error from RedirectResolver, are kept; only
        // a record without details gets the manager's description of the throwable.
        if (info.getDetails() == null) {
            String details = wftManager.describeError(error);
            info.setDetails(details);
        }
        EventBusHolder.getInstance().post(info);
    }
}
