/*
 * Receives WisprState values from an RxJava stream and passes each one to a LoginCallback. A
 * stream error becomes a callback error: a WisprException keeps its own code and message, and any
 * other failure is reported as NETWORK_FAILED. Completion triggers nothing.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.wispr.info.WisprException;

import rx.Subscriber;

class LoginSubscriber extends Subscriber<WisprState> {
    final WisprManager manager;
    final LoginCallback callback;

    LoginSubscriber(WisprManager manager, LoginCallback callback1) {
        super();
        this.manager = manager;
        callback = callback1;
    }

    public void deliver(WisprState info) {
        callback.onResult(info);
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {
        if (e instanceof WisprException) {
            WisprException wisprException = (WisprException) e;
            // A WisprException built from a WisprState has a null type, so the callback can
            // receive a null code here.
            callback.onError(wisprException.getType(), e.getMessage());
        } else {
            // Any error that is not a WisprException, such as an I/O failure, reports
            // NETWORK_FAILED with a null message.
            callback.onError(ErrorCode.NETWORK_FAILED, null);
        }
    }

    @Override
    public void onNext(WisprState info) {
        deliver(info);
    }
}
