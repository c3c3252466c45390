/*
 * Converts a parsed WISPR reply into a PortalResponse for the portal at url. It rejects a null or
 * unsuccessful reply. It records the reply's location name as the site on both the info object and
 * the manager. It resolves the logoff URL, stores it on the manager and saves it, all before the
 * response is built. Each relative URL in the reply is resolved against url by the manager.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.wispr.info.PortalResponse;
import com.alreno.icommon.wispr.info.WisprException;
import com.alreno.icommon.xml.WisprReplyRoot;

import org.logging.util.Logger;

import rx.Observable;
import rx.functions.Func1;

class WisprProtocolMapper implements Func1<WisprReplyRoot, Observable<PortalResponse>> {
    final WisprManager manager;
    final InfoObject infoObject;
    final String url;
    final CarrierType redirectType;


    WisprProtocolMapper(WisprManager manager, InfoObject infoObject, String url, CarrierType redirectType) {
        this.manager = manager;
        this.infoObject = infoObject;
        this.url = url;
        this.redirectType = redirectType;
    }

    @Override
    public Observable<PortalResponse> call(final WisprReplyRoot wisprProtocolUrlRequest) {
        // A null parse result yields the same WISPR_PROTOCOL_CONTENT_ERROR as a bad response code.
        if (wisprProtocolUrlRequest == null) {
            Logger.log("return a null object");
            return Observable.<PortalResponse>error(new WisprException(ErrorCode.WISPR_PROTOCOL_CONTENT_ERROR));
        }
        Logger.log("wisprProtocolUrlRequest: " + wisprProtocolUrlRequest.getWisprReply());
        // The site is recorded before the response code is checked, so even a rejected reply
        // updates it.
        infoObject.setSite(wisprProtocolUrlRequest.getWisprReply().getLocationName());
        manager.setSiteId(infoObject.getSite());
        // Only response code 0 with a login URL continues; code 0 with a null login URL still
        // errors.
        if (wisprProtocolUrlRequest.getWisprReply().getResponseCode() != 0
                || wisprProtocolUrlRequest.getWisprReply().getLoginURL() == null) {
            return Observable.<PortalResponse>error(new WisprException(ErrorCode.WISPR_PROTOCOL_CONTENT_ERROR));
        }
        String loginUrl = wisprProtocolUrlRequest.getWisprReply().getLoginURL();
        // The get-password URL travels in the response's message field.
        String message = wisprProtocolUrlRequest.getWisprReply().getGetPasswordURL();
        // The logoff URL is stored and saved as a side effect, before any subscriber sees the
        // response.
        manager.logoffUrl = manager.resolveUrl(url, wisprProtocolUrlRequest.getWisprReply().getLogoffURL());
        manager.saveLogoffUrl();
        PortalResponse ret = new PortalResponse();
        ret.setLoginUrl(manager.resolveUrl(url, loginUrl));
        ret.setMessage(manager.resolveUrl(url, message));
        // The carrier type goes into the field named errorMap.
        ret.setErrorMap(redirectType);
        ret.setRedirectUrl(url);
        // The valid flag reflects whether the reply supports quick login.
        ret.setValid(wisprProtocolUrlRequest.getWisprReply().isSupportQuickLogin());
        return Observable.just(ret);
    }
}
