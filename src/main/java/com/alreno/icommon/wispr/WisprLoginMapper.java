/*
 * Turns the parsed WISPr login reply into the login outcome. A null reply fails with
 * WISPR_LOGIN_CONTENT_ERROR. Otherwise the logoff URL is resolved against the portal redirect URL
 * and saved on the manager, and the response code is copied into the usage record. The code then
 * chooses the result: 50 succeeds, and every other code fails with an error carrying the reply
 * message.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.jsondata.enumtype.WisprErrorType;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.wispr.info.PortalResponse;
import com.alreno.icommon.wispr.info.WisprException;
import com.alreno.icommon.xml.WisprReplyRoot;

import org.applog.core.Logger;

import rx.Observable;
import rx.functions.Func1;

class WisprLoginMapper implements Func1<WisprReplyRoot, Observable<WisprState>> {

    final WisprManager wisprClient;
    final PortalResponse loginParams;
    final InfoObject usageInfo;
    final boolean quickLogin;

    WisprLoginMapper(WisprManager wisprClient, PortalResponse loginParams, InfoObject usageInfo, boolean quickLogin) {
        this.wisprClient = wisprClient;
        this.loginParams = loginParams;
        this.usageInfo = usageInfo;
        this.quickLogin = quickLogin;
    }

    @Override
    public Observable<WisprState> call(WisprReplyRoot replyRoot) {
        if (replyRoot == null) {
            Logger.i("return a null object");
            return Observable.error(new WisprException(ErrorCode.WISPR_LOGIN_CONTENT_ERROR));
        } else {
            Logger.i("wisprLogin - success: " + replyRoot.getWisprReply());
            int code = replyRoot.getWisprReply().getResponseCode();
            // The logoff URL is resolved and saved before the code is checked, so it is stored
            // even when the login is rejected.
            wisprClient.logoffUrl = wisprClient.resolveUrl(loginParams.getRedirectUrl(), replyRoot.getWisprReply().getLogoffURL());
            wisprClient.saveLogoffUrl();
            usageInfo.setCode(String.valueOf(code));
            // The message falls back to the numeric code, so a code-100 reply without text gives
            // the message "100".
            String message = replyRoot.getWisprReply().getReplyMessage() != null ? replyRoot.getWisprReply().getReplyMessage() : String.valueOf(code);
            switch(code) {
                case 50:
                    // The auth token is stored only when the login parameters are valid and the
                    // reply carries a token. The quickLogin flag is passed through to
                    // AccountManager.
                    if(loginParams.getValid() && replyRoot.getWisprReply().getAuthToken() != null) {
                        Logger.d("store quick login token");
                        AccountManager.getInstance().setAuthKey(quickLogin, replyRoot.getWisprReply().getAuthToken());
                    }

                    return Observable.just(WisprState.AUTHENTICATION_SUCCESS);
                // Every failure code sets the same AuthenticationError detail. Only 255 and 160
                // choose the CTNET error code, while 100 and unlisted codes share
                // WISPR_LOGIN_CONTENT_ERROR.
                case 100:
                    usageInfo.setDetails(WisprErrorType.AuthenticationError.toString());
                    return Observable.error(new WisprException(ErrorCode.WISPR_LOGIN_CONTENT_ERROR, message));
                case 255:
                    usageInfo.setDetails(WisprErrorType.AuthenticationError.toString());
                    return Observable.error(new WisprException(ErrorCode.WISPR_LOGIN_CTNET_CONTENT_ERROR, message));
                case 160:
                    usageInfo.setDetails(WisprErrorType.AuthenticationError.toString());
                    return Observable.error(new WisprException(ErrorCode.WISPR_LOGIN_CTNET_CONTENT_ERROR, message));
                default:
                    usageInfo.setDetails(WisprErrorType.AuthenticationError.toString());
                    return Observable.error(new WisprException(ErrorCode.WISPR_LOGIN_CONTENT_ERROR, message));
            }
        }
    }

}
