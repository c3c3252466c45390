/*
 * Presenter whose default view is MarketCallback.EMPTY; createView returns whatever getPresenter
 * gives, so a subclass picks a different default view by overriding getPresenter.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.MarketCallback;

public class FeedbackPresenter2 extends TypedViewPresenter {
    @Override
    protected StatusListener createView() {
        return getPresenter();
    }

    protected MarketCallback getPresenter() {
        return MarketCallback.EMPTY;
    }
}
