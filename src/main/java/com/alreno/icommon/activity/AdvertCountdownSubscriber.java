/*
 * Drives the advert's timed behaviour from interval ticks, with onNext forwarding each tick value
 * to onTick.
 */
package com.alreno.icommon.activity;

import android.view.View;

import com.alreno.icommon.rx.LoggingIntervalSubscriber;

class AdvertCountdownSubscriber extends LoggingIntervalSubscriber {

    final AdvertActivity activity;

    AdvertCountdownSubscriber(AdvertActivity advertActivity){
        activity = advertActivity;
    }

    /**
     * At tick 2 the skip button appears, and closeAdvert is called on every tick from 4 on.
     */
    public void onTick(Long lng) {
        if(lng >= 2)
            activity.skipButton.setVisibility(View.VISIBLE);
        if(lng >= 4)
            activity.closeAdvert();
    }

    @Override
    public void onNext(Long o) {
        onTick(o);
    }
}
