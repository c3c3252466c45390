/*
 * Logs any error, leaving onSuccess to subclasses such as the account save subscribers.
 */
package com.alreno.icommon.rx;

import org.logger.core.Logger;

import rx.SingleSubscriber;

public abstract class LoggingSingleSubscriber<Type> extends SingleSubscriber<Type> {

    public LoggingSingleSubscriber() {
    }

    @Override
    public void onError(Throwable e) {
        Logger.log(e);
    }
}
