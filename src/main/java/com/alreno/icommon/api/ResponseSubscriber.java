/*
 * A base subscriber that cuts RxJava's three callbacks down to two hooks. Each emitted item goes
 * to onApiSuccess, completion is ignored, and every error arrives at onApiError as a
 * WSErrorResponse.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import org.pmw.tinylog.Logger;

import rx.Subscriber;

public abstract class ResponseSubscriber<SuccessType> extends Subscriber<SuccessType> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.debug("response error: " + e);
        // Any other throwable is swapped for a generic unknown error, so its details survive only
        // in the debug log.
        if (e instanceof WSErrorResponse) {
            onApiError((WSErrorResponse) e);
        } else {
            onApiError(WSErrorResponse.unknownError());
        }
    }

    @Override
    public void onNext(SuccessType successType) {
        onApiSuccess(successType);
    }

    public abstract void onApiSuccess(SuccessType successType);

    public abstract void onApiError(WSErrorResponse error);

}
