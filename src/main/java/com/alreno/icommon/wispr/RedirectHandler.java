/*
 * Turns a ping result into a stream of portal responses. It identifies the carrier from the ping's
 * redirect URL, stores it on the shared manager, and then hands that URL and carrier to the
 * manager to fetch the carrier's page.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.ping.PingResult;
import com.alreno.icommon.wispr.info.PortalResponse;
import com.alreno.icommon.wispr.info.WisprException;

import rx.Observable;
import rx.functions.Func1;

class RedirectHandler implements Func1<PingResult, Observable<PortalResponse>> {
    final WisprManager manager;
    final InfoObject infoObject;


    RedirectHandler(WisprManager manager, InfoObject infoObject) {
        this.manager = manager;
        this.infoObject = infoObject;
    }

    @Override
    public Observable<PortalResponse> call(PingResult pingResult) {
        // The detected carrier is written to the manager before the check, so an Unknown result
        // still replaces the previous value.
        manager.carrierType = NetworkOperatorUtil.detectOperator(pingResult.getRedirectUrl());
        // An unrecognized redirect ends the stream with INVALID_REDIRECT_URL, and no page is
        // fetched.
        if (manager.carrierType == CarrierType.Unknown)
            return Observable.<PortalResponse>error(new WisprException(ErrorCode.INVALID_REDIRECT_URL));
        Observable<PortalResponse> obs = manager.fetchCarrierPage(pingResult.getRedirectUrl(),
                manager.carrierType, infoObject);
        return obs;
    }
}
