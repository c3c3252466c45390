/*
 * Reports a secondary promotions request to the NearSitePresenter's view, cast to SiteCallback.
 * Success passes true with the array, and an error passes false with null. The cast throws if the
 * attached view is not a SiteCallback.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.SiteCallback;

class PromotionCallback extends ResponseSubscriber<PromotionSecondary[]>{
   final NearSitePresenter owner;

   PromotionCallback(NearSitePresenter owner) {
      this.owner = owner;
   }

   @Override
   public void onApiError(WSErrorResponse error) {
      ((SiteCallback) owner.getView()).onSecondaryPromotions(false, null);
   }

   @Override
   public void onApiSuccess(PromotionSecondary[] data) {
      ((SiteCallback) owner.getView()).onSecondaryPromotions(true, data);
   }
}
