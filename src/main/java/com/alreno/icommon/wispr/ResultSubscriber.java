/*
 * Forwards each WisprState from an RxJava stream to a LoginCallback and reports failures as error
 * codes. A WisprException supplies its own type and message. Any other throwable becomes
 * NETWORK_FAILED with no message. Completion is ignored.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.wispr.info.WisprException;

import rx.Subscriber;

class ResultSubscriber extends Subscriber<WisprState> {
    final WisprManager manager;
    final LoginCallback callback;

    ResultSubscriber(WisprManager manager1, LoginCallback callback1) {
        super();
        manager = manager1;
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
            // The type is null when the exception wraps a WisprState, so callbacks should tolerate
            // a null code.
            callback.onError(wisprException.getType(), e.getMessage());
        } else {
            callback.onError(ErrorCode.NETWORK_FAILED, null);
        }
    }

    @Override
    public void onNext(WisprState info) {
        deliver(info);
    }
}
