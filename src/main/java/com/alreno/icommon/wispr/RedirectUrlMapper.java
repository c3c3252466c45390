/*
 * Maps a ping result to the carrier login page. The operator is detected from the redirect URL and
 * stored on the shared WisprManager. An unrecognised operator becomes an INVALID_REDIRECT_URL
 * error instead of a page fetch.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.ping.PingResult;
import com.alreno.icommon.wispr.info.PortalResponse;
import com.alreno.icommon.wispr.info.WisprException;

import rx.Observable;
import rx.functions.Func1;

class RedirectUrlMapper implements Func1<PingResult, Observable<PortalResponse>> {

    final WisprManager client;
    final InfoObject usageInfo;

    RedirectUrlMapper(WisprManager client, InfoObject usageInfo) {
        this.client = client;
        this.usageInfo = usageInfo;
    }

    @Override
    public Observable<PortalResponse> call(PingResult pingResult) {
        return this.handleRedirect(pingResult);
    }

    public Observable<PortalResponse> handleRedirect(PingResult pingResult) {
        // carrierType is written before the check, so the manager holds the detected value,
        // Unknown included, even when the error branch is taken.
        client.carrierType = NetworkOperatorUtil.detectOperator(pingResult.getRedirectUrl());
        return client.carrierType == CarrierType.Unknown ? Observable.error(new WisprException(ErrorCode.INVALID_REDIRECT_URL)): client.fetchCarrierPage(pingResult.getRedirectUrl(), client.carrierType, usageInfo);
    }

}
