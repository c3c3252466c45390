/*
 * Turns a WISPr XML reply to a password request into a one-item stream. A null root becomes a
 * GETTING_PASSWORD_FAILED error. Response codes 0 and 50 become GETTING_PASSWORD_SUCCESS. Any
 * other code becomes a failure carrying the reply message. WisprManager uses this mapper for
 * password requests outside the Telecom path.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.wispr.info.WisprException;
import com.alreno.icommon.xml.WisprReplyRoot;

import org.pmw.tinylog.Logger;

import rx.Observable;
import rx.functions.Func1;

/**
 * Maps the xml reply from the portal to a WisprState.
 */
class WisprReplyMapper implements Func1<WisprReplyRoot, Observable<WisprState>> {
    final WisprManager portalManager;

    WisprReplyMapper(WisprManager portalManager) {
        this.portalManager = portalManager;
    }

    public Observable<WisprState> toWisprResult(WisprReplyRoot reply) {
        Observable<WisprState> observable;

        if (reply == null) {
            Logger.info("return a null object");

            observable = Observable.error(new WisprException(ErrorCode.GETTING_PASSWORD_FAILED));

        } else {
            Logger.info("get password success: " + reply.getWisprReply());

            int code = reply.getWisprReply().getResponseCode();

            // Two codes count as success here, where PasswordReplyMapper accepts only 0. For
            // example, 50 succeeds and 51 fails.
            if (code == 0 || code == 50) {
                observable = Observable.just(WisprState.GETTING_PASSWORD_SUCCESS);

            } else {
                observable = Observable.error(new WisprException(ErrorCode.GETTING_PASSWORD_FAILED,
                        reply.getWisprReply().getReplyMessage()));
            }
        }

        return observable;
    }

    @Override
    public Observable<WisprState> call(WisprReplyRoot wisprReplyRoot) {
        return toWisprResult(wisprReplyRoot);
    }
}
