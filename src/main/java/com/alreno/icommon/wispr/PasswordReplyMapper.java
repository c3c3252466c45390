/*
 * Turns a parsed password reply into a one-item stream for a reactive flatMap. A null reply
 * becomes a GETTING_PASSWORD_FAILED error. Code 0 becomes GETTING_PASSWORD_SUCCESS. Any other code
 * becomes a failure that carries the reply's message.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.wispr.info.WisprException;
import com.alreno.icommon.xml.CTNetPasswordReply;

import org.pmw.tinylog.Logger;

import rx.Observable;
import rx.functions.Func1;

class PasswordReplyMapper implements Func1<CTNetPasswordReply, Observable<WisprState>> {
    final WisprManager portalManager;

    PasswordReplyMapper(WisprManager portalManager) {
        this.portalManager = portalManager;
    }

    public Observable<WisprState> toPasswordResult(CTNetPasswordReply reply) {
        Observable<WisprState> observable;

        if (reply == null) {
            Logger.info("return a null object");

            observable = Observable.error(new WisprException(ErrorCode.GETTING_PASSWORD_FAILED));

        } else {
            Logger.info("get password success: " + reply);

            // Only code 0 counts as success, so a reply with code 1 turns into an error carrying
            // reply.getMessage().
            if (reply.getCode() == 0) {
                observable = Observable.just(WisprState.GETTING_PASSWORD_SUCCESS);

            } else {
                observable = Observable.error(new WisprException(ErrorCode.GETTING_PASSWORD_FAILED, reply.getMessage()));
            }
        }

        return observable;
    }

    @Override
    public Observable<WisprState> call(CTNetPasswordReply ctNetPasswordReply) {
        return toPasswordResult(ctNetPasswordReply);
    }
}
