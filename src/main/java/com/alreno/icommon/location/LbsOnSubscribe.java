/*
 * Runs once for each upstream subscription of the shared observable. It starts the LBS provider
 * with a callback bound to the subscriber, then emits the provider's current location at once if
 * it is valid. It finally registers a teardown that stops the provider.
 */
package com.alreno.icommon.location;

import android.content.Context;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

import org.common.log.Logger;

import rx.Observable;
import rx.Subscriber;
import rx.subscriptions.Subscriptions;

class LbsOnSubscribe implements Observable.OnSubscribe {


    final LocationSource owner;
    final Context context;
    final int interval;

    LbsOnSubscribe(LocationSource source, Context context, int interval) {
        owner = source;
        this.context = context;
        this.interval = interval;
    }

    @Override
    public void call(Object o) {
        Subscriber subscriber = (Subscriber) o;
        doSubscribe(subscriber);

    }


    public void doSubscribe(final Subscriber<? super WFTLocation> subscriber) {
        try {
            Logger.debug("lbs started");
            // The provider must already be set through setProvider; a null provider throws here,
            // and the exception is routed to onError.
            owner.lbsProvider.start(context, interval, new LbsLocationCallback(this, subscriber));

            WFTLocation l = owner.getProviderLocation();
            if (l != null && owner.isValid(l)) {
                owner.lastLocation = l;
                subscriber.onNext(l);
            }
        } catch (Exception e) {
            subscriber.onError(e);
        }
        // This is added even after a failed start, so unsubscribing always calls stop on the
        // provider.
        subscriber.add(Subscriptions.create(new LbsStopAction(this)));

    }


}
