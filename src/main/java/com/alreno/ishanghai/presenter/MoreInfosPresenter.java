/*
 * Fetches secondary promotions through the ImageLoader singleton and passes the result to a
 * PromotionCallback2 built around this presenter. createView supplies
 * PromotionSecondaryCallback.NO_OP as the default view.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.ishanghai.map.callback.PromotionSecondaryCallback;

public class MoreInfosPresenter extends BasePresenter<PromotionSecondaryCallback> {
   @Override
   protected PromotionSecondaryCallback createView() {
      return defaultState();
   }

   protected PromotionSecondaryCallback defaultState() {
      return PromotionSecondaryCallback.NO_OP;
   }

   public void load() {
      ImageLoader.getInstance().fetchPromotions(new PromotionCallback2(this));
   }
}
