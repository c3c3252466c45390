/*
 * Forwards clicks on the points records screen to the fragment's income button handler. The
 * debouncing base calls doClick in place of onClick and drops rapid repeat clicks.
 */
package com.alreno.icommon.fragment.points;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PointsRecordsClickListener extends DebouncingOnClickListener {
    final PointsRecordsFragment_ViewBinding binding;
    final PointsRecordsFragment fragment;

    PointsRecordsClickListener(PointsRecordsFragment_ViewBinding binding, PointsRecordsFragment source) {
        this.binding = binding;
        this.fragment = source;
    }

    @Override
    public void doClick(View view) {
        fragment.onBtnPointsIncomeClick();
    }
}
