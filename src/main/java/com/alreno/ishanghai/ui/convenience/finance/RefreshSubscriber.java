/*
 * Rx subscriber driven by Long ticks. Each onNext casts its value to Long. Only while the
 * fragment's FinancePresenter reports secondary state 1 does it refresh the chart and turn chart
 * mode off. Completion and errors are ignored.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import com.alreno.ishanghai.presenter.FinancePresenter;

import rx.Subscriber;

class RefreshSubscriber extends Subscriber {

    final FinanceFragment fragment;

    RefreshSubscriber(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    public void refresh(Long bar) {
        if (((FinancePresenter)fragment.presenter).getSecondaryState() == 1) {
            fragment.refreshChart(true);
            fragment.updateChartMode(false);
        }
    }

    @Override
    public void onCompleted() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Object o) {
        refresh((Long) o);
    }
}
