/*
 * Calls PointsRecordsFragment.onBtnPointsExpensesClick for the expenses button. The ButterKnife
 * debouncing base passes only the first of a burst of taps.
 */
package com.alreno.icommon.fragment.points;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ExpensesClickListener extends DebouncingOnClickListener {
  final PointsRecordsFragment_ViewBinding binding;

  final PointsRecordsFragment fragment;

  ExpensesClickListener(PointsRecordsFragment_ViewBinding binding, PointsRecordsFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onBtnPointsExpensesClick();
  }
}
