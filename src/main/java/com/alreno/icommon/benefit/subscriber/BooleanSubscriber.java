/*
 * Forwards each emitted Boolean to the presenter's view through onBooleanResult. The view must
 * implement BaseCallback or the cast throws ClassCastException.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.listeners.callbacks.BaseCallback;
import com.alreno.icommon.rx.LoggingSubscriber;

class BooleanSubscriber extends LoggingSubscriber<Boolean> {
    final BaseProfilePresenter presenter;

    BooleanSubscriber(BaseProfilePresenter presenter) {
        this.presenter = presenter;
    }

    public void deliverBoolean(Boolean valid) {
        ((BaseCallback) this.presenter.getView()).onBooleanResult(valid);
    }

    @Override
    public void onNext(Boolean valid) {
        deliverBoolean(valid);
    }
}
