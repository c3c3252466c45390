package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.benefit.subscriber.BaseProfilePresenter;
import com.alreno.ishanghai.map.callback.UserCallback;

public class AdPresenter extends BaseProfilePresenter {

    @Override
    protected StatusListener createView() {
        return getView10();
    }

    /**
     * The default view is the NO_OP UserCallback, used until a subclass overrides this.
     */
    protected UserCallback getView10() {
        return UserCallback.NO_OP;
    }
}
