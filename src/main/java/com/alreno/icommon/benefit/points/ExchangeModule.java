/*
 * Presenter whose view defaults to the no-op points callback. Subclasses override
 * provideExchangeState to supply a real DefaultPointsCallback, and createView returns whatever
 * that method gives.
 */
package com.alreno.icommon.benefit.points;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.callbacks.points.DefaultPointsCallback;

public class ExchangeModule extends TypedViewPresenter {
    @Override
    protected StatusListener createView() {
        return provideExchangeState();
    }

    protected DefaultPointsCallback provideExchangeState() {
        return DefaultPointsCallback.NO_OP;
    }
}
