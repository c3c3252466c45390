/*
 * Delivers the finance index array requested by FinancePresenter.loadSummary to the view's
 * onFinanceIndexList.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.ping.DataCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceIndexData;

class SummaryCallback extends DataCallback<FinanceIndexData[]> {
   final FinancePresenter owner;

   SummaryCallback(FinancePresenter owner) {
      this.owner = owner;
   }

   @Override
   public void onData(FinanceIndexData[] data) {
      // A null array is dropped without notifying the view, but an empty array is still forwarded.
      if (data != null) owner.getView().onFinanceIndexList(data);
   }
}
