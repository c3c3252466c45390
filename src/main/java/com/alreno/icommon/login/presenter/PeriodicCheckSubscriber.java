/*
 * Each tick of the 300000 interval set in attachView reruns the presenter's account load and
 * network check; the tick value is ignored.
 */
package com.alreno.icommon.login.presenter;

import com.alreno.icommon.rx.LoggingIntervalSubscriber;

class PeriodicCheckSubscriber extends LoggingIntervalSubscriber {
    final AuthPresenter presenter;

    PeriodicCheckSubscriber(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    public void onTick(Long tick) {
        presenter.ensureAuthIfNeeded();
    }

    @Override
    public void onNext(Long o) {
        onTick((Long) o);
    }
}
