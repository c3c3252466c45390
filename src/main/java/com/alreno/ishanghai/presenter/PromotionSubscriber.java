/*
 * Receives promotion EventPair arrays from the event stream and forwards each batch to the
 * PromotionsPresenter's view as EventType.Promotion events.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.ishanghai.map.callback.EventCallback;

class PromotionSubscriber extends LoggingSubscriber<EventPair[]> {
    final PromotionsPresenter presenter;

    PromotionSubscriber(PromotionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(EventPair[] promotions) {
        // Each emitted array goes straight to loadPromotions with no filtering or null check.
        loadPromotions(promotions);
    }

    /**
     * This can also be called directly, outside onNext. The view must implement EventCallback.
     */
    public void loadPromotions(EventPair[] promotions) {
        EventCallback callback = (EventCallback) presenter.getView();
        callback.onEvent(EventType.Promotion, promotions);
    }
}
