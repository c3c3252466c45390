/*
 * Side-effect action for a failed request that logs the current thread name and reports a failed
 * login state to the event bus holder.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.auth.EventBusHolder;

import org.logging.logging.Logger;

import rx.functions.Action1;

class ErrorTimingAction implements Action1<Throwable> {
    final ImageLoader manager;
    final long startTime;

    ErrorTimingAction(ImageLoader manager, long startTime) {
        this.manager = manager;
        this.startTime = startTime;
    }

    @Override
    public void call(Throwable throwable) {
        recordError(throwable);
    }

    /**
     * The time reported is the start time given to the constructor, not the moment of the failure.
     */
    public void recordError(Throwable throwable) {
        Logger.debug("retrofit doOnError2 thread: " + Thread.currentThread().getName());
        EventBusHolder.getInstance().setLoginState(startTime, false);
    }
}
