/*
 * Rx action run on a login state. It publishes signal 1 through NetworkCache for every state, and
 * only for AUTHENTICATION_SUCCESS it also marks the shared usage record successful and posts that
 * record on the event bus.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;

import rx.functions.Action1;

class AuthSuccessAction implements Action1<WisprState> {

    final WisprManager client;
    final InfoObject usageInfo;

    AuthSuccessAction(WisprManager client, InfoObject usageInfo) {
        this.client = client;
        this.usageInfo = usageInfo;
    }

    @Override
    public void call(WisprState state) {
        this.handleResult(state);
    }

    public void handleResult(WisprState state) {
        NetworkCache.publishSignal(1);

        if (state == WisprState.AUTHENTICATION_SUCCESS) {
            usageInfo.setSuccessful(true);
            EventBusHolder.getInstance().post(usageInfo);
        }
    }

}
