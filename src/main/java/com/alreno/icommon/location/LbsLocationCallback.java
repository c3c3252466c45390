/*
 * Forwards each location the provider reports to the Rx subscriber, but only when LocationSource
 * accepts it as valid, and records it as the source's last location.
 */
package com.alreno.icommon.location;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

import rx.Subscriber;

class LbsLocationCallback implements LocationCallback {
    final LbsOnSubscribe owner;
    final Subscriber subscriber;

    LbsLocationCallback(LbsOnSubscribe owner, Subscriber subscriber) {
        this.owner = owner;
        this.subscriber = subscriber;
    }

    @Override
    public void onLocation(WFTLocation l) {
        if (l != null && owner.owner.isValid(l)) {
            owner.owner.lastLocation = l;
            subscriber.onNext(l);
        }
    }
}
