/*
 * Adapts a portal response into the manager's password request, so it can serve as a flatMap-style
 * step in an Rx chain; the SSID and usage record fixed at construction are reused for every
 * response.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.wispr.info.PortalResponse;

import rx.Observable;
import rx.functions.Func1;

class LoginAttemptFunc implements Func1<PortalResponse, Observable<WisprState>> {
    final WisprManager wftManager;
    final String ssid;
    final InfoObject info;

    LoginAttemptFunc(WisprManager wftManager, String ssid, InfoObject info) {
        this.wftManager = wftManager;
        this.ssid = ssid;
        this.info = info;
    }

    @Override
    public Observable<WisprState> call(PortalResponse portalResponse) {
        return loginAttempt(portalResponse);
    }

    public Observable<WisprState> loginAttempt(PortalResponse response) {
        // The response message goes in as the URL argument, alongside the response's error map.
        return wftManager.requestPasswordByUrl(response.getMessage(), ssid, response.getErrorMap(), info);
    }
}
