/*
 * Callback raised when a primary promotion page is tapped, with its index and data.
 */
package com.alreno.ishanghai.ui.network.adapter;

import com.alreno.icommon.jsondata.promotion.PromotionPrimary;

public interface OnPromotionClickListener {

    void onPromotionClick(int position, PromotionPrimary primaryData);

}
