/*
 * Error handler for onErrorResumeNext that turns a WisprException carrying info back into a normal
 * emission of that state, and re-emits every other error unchanged.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.wispr.info.WisprException;

import rx.Observable;
import rx.functions.Func1;

class PortalErrorRecovery implements Func1<Throwable, Observable<? extends WisprState>> {
    final WisprManager portalManager;

    PortalErrorRecovery(WisprManager manager) {
        portalManager = manager;
    }

    public Observable<? extends WisprState> recover(Throwable error) {
        if (error instanceof WisprException) {
            WisprException wisprException = (WisprException)error;

            // Without info there is no state to substitute, so the exception goes to the error
            // path.
            if (wisprException.hasInfo()) {
                return Observable.just(wisprException.getInfo());
            }
        }

        return Observable.error(error);
    }

    @Override
    public Observable<? extends WisprState> call(Throwable throwable) {
        return recover(throwable);
    }
}
