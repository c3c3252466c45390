package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.promotion.PromotionSecondary;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class PromotionCallback extends ResponseSubscriber<PromotionSecondary[]>{
   final NearSitePresenter owner;

   PromotionCallback(NearSitePresenter owner) {
      this.owner = owner;
   }

   /**
    * A failure passes false with a null array, so the view must accept null whenever the flag is
    * false.
    */
   @Override
   public void onApiError(WSErrorResponse error) {
      owner.getView().onPromotionsLoaded(false, null);
   }

   @Override
   public void onApiSuccess(PromotionSecondary[] data) {
      owner.getView().onPromotionsLoaded(true, data);
   }
}
