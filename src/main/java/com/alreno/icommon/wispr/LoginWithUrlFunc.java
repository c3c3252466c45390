/*
 * Turns a portal response into a WISPr login request through the manager, carrying the URL, login
 * parameter, retry flag and usage record given at construction. A response without a login URL
 * becomes an error stream with NO_LOGIN_URL instead of a request, so subscribers see it on their
 * error path.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.wispr.info.PortalResponse;
import com.alreno.icommon.wispr.info.WisprException;

import rx.Observable;
import rx.functions.Func1;

class LoginWithUrlFunc implements Func1<PortalResponse, Observable<WisprState>> {
    final WisprManager wftManager;
    final String url;
    final String loginParam;
    final boolean retryOnFailure;
    final InfoObject info;

    LoginWithUrlFunc(WisprManager wftManager, String url, String loginParam, boolean retryOnFailure, InfoObject info) {
        this.wftManager = wftManager;
        this.url = url;
        this.loginParam = loginParam;
        this.retryOnFailure = retryOnFailure;
        this.info = info;
    }

    @Override
    public Observable<WisprState> call(PortalResponse portalResponse) {
        return loginWithUrl(portalResponse);
    }

    public Observable<WisprState> loginWithUrl(PortalResponse response) {
        if (response.getLoginUrl() == null) {
            return Observable.error(new WisprException(ErrorCode.NO_LOGIN_URL));
        } else {
            // The whole response is passed on, not just its login URL.
            return wftManager.sendWisprLogin(response, url, loginParam, retryOnFailure, info);
        }
    }
}
