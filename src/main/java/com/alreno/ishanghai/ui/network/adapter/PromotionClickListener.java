/*
 * Created once per page by the primary promotion pager; on click it reads the adapter's listener
 * at that moment, so a listener set later still receives this page's position and
 * PromotionPrimary, and a null listener makes the click do nothing.
 */
package com.alreno.ishanghai.ui.network.adapter;

import android.view.View;

import com.alreno.icommon.jsondata.promotion.PromotionPrimary;

class PromotionClickListener implements View.OnClickListener {
    final PromotionPrimaryViewpagerAdatper adapter;

    final int position;

    final PromotionPrimary primary;

    PromotionClickListener(PromotionPrimaryViewpagerAdatper adapter,
                           int position, PromotionPrimary primary) {
      this.adapter = adapter;
      this.position = position;
      this.primary = primary;
    }

    @Override
    public void onClick(View view) {
      if (adapter.listener != null) {
        adapter.listener.onPromotionClick(position, primary);
      }
    }
  }
