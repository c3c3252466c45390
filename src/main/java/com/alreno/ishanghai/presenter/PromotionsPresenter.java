/*
 * Attaches an EventCallback view and subscribes it to promotion events from EventSource. Every
 * attach is cast to EventCallback and routed through startPromotions, which attaches through the
 * base class first and then subscribes a PromotionSubscriber; unsubscribeAll releases that
 * subscription before the base teardown runs.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.data.source.EventSource;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.EventCallback;

import rx.Subscription;

public class PromotionsPresenter extends TypedViewPresenter {
    private Subscription subscription;

    @Override
    public void unsubscribeAll() {
        EventSource.INSTANCE.unsubscribe(subscription);
        super.unsubscribeAll();
    }

    @Override
    protected StatusListener createView() {
        return getDefaultPresenter();
    }

    // Narrows the view to the typed callback before attaching
    @Override
    public void attach(StatusListener v, int viewId) {
        startPromotions((EventCallback) v, viewId);
    }

    public void startPromotions(EventCallback v, int viewId) {
        super.attach(v, viewId);
        // Each call replaces the stored subscription, so only the latest one is released in
        // unsubscribeAll.
        subscription = EventSource.INSTANCE.subscribe(new PromotionSubscriber(this), true);
    }

    protected EventCallback getDefaultPresenter() {
        return EventCallback.EMPTY;
    }
}
