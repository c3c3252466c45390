package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.enumtype.EventType;
import com.alreno.icommon.jsondata.event.EventPair;
import com.alreno.icommon.BRnTuqBluc.LoggingSubscriber;
import com.alreno.ishanghai.mvp.callback.PromotionCallback;

/**
 * Forwards each promotion array from the event stream to the view, always tagged
 * EventType.Promotion.
 */
class PromotionSubscriber extends LoggingSubscriber<EventPair[]> {
    final PromotionsPresenter presenter;

    PromotionSubscriber(PromotionsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(EventPair[] promotions) {
        loadPromotions(promotions);
    }

    /**
     * This can also be called directly, outside onNext. The view must implement PromotionCallback.
     */
    public void loadPromotions(EventPair[] promotions) {
        PromotionCallback callback = (PromotionCallback) presenter.getView();
        callback.onPromotions(EventType.Promotion, promotions);
    }
}
