package com.alreno.ishanghai.presenter;

import com.alreno.icommon.jsondata.promotion.PromotionPrimary;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.ishanghai.map.callback.SiteCallback;

/**
 * Hands the promotion result to the presenter's view. The view must implement
 * SiteCallback, or the cast throws ClassCastException.
 */
class PromotionPrimaryCallback extends ResponseSubscriber<PromotionPrimary[]> {

    final NearSitePresenter presenter;

    PromotionPrimaryCallback(NearSitePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * On an API error the view gets false and a null array, so listeners must check the flag
     * before reading the array.
     */
    @Override
    public void onApiError(WSErrorResponse error) {
        ((SiteCallback) presenter.getView()).onPrimaryPromotions(false, (PromotionPrimary[]) null);
    }

    @Override
    public void onApiSuccess(PromotionPrimary[] primary) {
        ((SiteCallback) presenter.getView()).onPrimaryPromotions(true, primary);
    }
}
