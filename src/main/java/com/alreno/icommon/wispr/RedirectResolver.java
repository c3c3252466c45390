/*
 * Maps the response of a portal probe to a stream holding a PingResult whose redirect URL is set,
 * or to an error stream. A 204 means the device is already online, raised as a WisprException
 * carrying WFT_ALREADY_CONNECTED; a 200 has its body searched for the URL by the manager; a 3xx
 * uses its Location header; anything else fails with NO_REDIRECT_URL. Every URL found is also
 * recorded on the usage record through recordLoginDuration.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.jsondata.enumtype.WisprErrorType;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.ping.PingResult;
import com.alreno.icommon.wispr.info.WisprException;

import org.pmw.tinylog.Logger;

import retrofit2.Response;

import rx.Observable;
import rx.functions.Func1;

class RedirectResolver implements Func1<Response<PingResult>, Observable<PingResult>> {
    final WisprManager wftManager;
    final InfoObject info;

    RedirectResolver(WisprManager wftManager, InfoObject info) {

        this.wftManager = wftManager;
        this.info = info;
    }

    @Override
    public Observable<PingResult> call(Response<PingResult> response) {
        return resolveRedirect(response);
    }

    public Observable<PingResult> resolveRedirect(Response<PingResult> response) {
        Observable<PingResult> locationRst;
        Logger.info("response " + response.code());
        if (response.isSuccessful()) {
            if (response.code() == 204) {
                Logger.info("ping success with code 204");
                // Already being connected travels down the error path so later login steps do not
                // run; subscribers have to tell this state apart from real errors.
                locationRst = Observable.error(new WisprException(WisprState.WFT_ALREADY_CONNECTED));
            } else if (response.code() == 200) {
                Logger.info("[handle_success] - try to find redirection URL.");

                PingResult pingResult = response.body();
                String url = wftManager.resolveRedirect(pingResult);
                if (url == null) {
                    // Setting details here keeps LoginErrorHandler from replacing them with a
                    // generic error description.
                    info.setDetails(WisprErrorType.RedirectionError.toString());
                    locationRst = Observable.error(new WisprException(ErrorCode.NO_REDIRECT_URL));
                } else {
                    wftManager.recordLoginDuration(info, url);
                    pingResult.setRedirectUrl(url);
                    locationRst = Observable.just(pingResult);
                }
            } else {
                Logger.info("unexpected status code " + response.code());
                locationRst = Observable.error(new WisprException(ErrorCode.NO_REDIRECT_URL));
            }
        } else {
            int statusCode = response.code();
            Logger.info("get redirection url - error: " + statusCode);

            // Retrofit counts only 2xx as successful, so redirects arrive in this branch; for
            // example a 302 with a Location header yields that URL.
            if (statusCode >= 300 && statusCode < 400) {
                Logger.info("30x redirection detected, will check.");
                String redirectUrl = null;
                if (response.headers() != null) {
                    redirectUrl = response.headers().get("Location");
                }
                if (redirectUrl == null) {
                    locationRst = Observable.error(new WisprException(ErrorCode.NO_REDIRECT_URL));
                } else {
                    wftManager.recordLoginDuration(info, redirectUrl);
                    // A fresh result is built because a non-2xx response has no parsed body; only
                    // its redirect URL is filled.
                    PingResult redirectResult = new PingResult();
                    redirectResult.setRedirectUrl(redirectUrl);
                    locationRst = Observable.just(redirectResult);
                }
            } else {
                locationRst = Observable.error(new WisprException(ErrorCode.NO_REDIRECT_URL));
            }
        }
        return locationRst;
    }
}
