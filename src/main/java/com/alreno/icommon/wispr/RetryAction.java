/*
 * An RxJava Action0 that publishes signal value 2 through NetworkCache each time it is called.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.cache.NetworkCache;

import rx.functions.Action0;

class RetryAction implements Action0 {
    final WisprManager manager;

    RetryAction(WisprManager manager1) {
        manager = manager1;
    }

    @Override
    public void call() {
        NetworkCache.publishSignal(2);
    }
}
