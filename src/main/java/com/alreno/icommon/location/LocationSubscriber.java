package com.alreno.icommon.location;

import com.alreno.icommon.jsondata.usageinfo.WFTLocation;

import org.common.log.Logger;

import rx.Subscriber;

/**
 * Base subscriber for location data; errors are logged and completion is ignored.
 */
public abstract class LocationSubscriber extends Subscriber<WFTLocation> {
    @Override
    public void onError(Throwable throwable) {
        Logger.error(throwable);
    }

    /**
     * Subclasses implement only onNext. Completion needs no handling here, and errors are just
     * logged.
     */
    @Override
    public void onCompleted() {

    }
}
