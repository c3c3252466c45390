/*
 * Teardown run when the LBS subscription is unsubscribed; it stops the provider held by the owning
 * LocationSource.
 */
package com.alreno.icommon.location;

import org.common.log.Logger;

import rx.functions.Action0;

class LbsStopAction implements Action0 {
    final LbsOnSubscribe owner;

    LbsStopAction(LbsOnSubscribe owner) {
        this.owner = owner;
    }

    @Override
    public void call() {
        Logger.debug("lbs stopped");
        owner.owner.lbsProvider.stop();
    }
}
