/*
 * Callback that receives secondary promotions with a success flag alongside the array; NO_OP is
 * the default.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.promotion.PromotionSecondary;

public interface PromotionSecondaryCallback extends BaseCallback {

    PromotionSecondaryCallback NO_OP = new EmptySecondaryPromotionCallback();

    void onSecondaryPromotions(boolean successful, PromotionSecondary[] data);
}
