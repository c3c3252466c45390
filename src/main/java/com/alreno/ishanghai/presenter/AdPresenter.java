package com.alreno.ishanghai.presenter;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.benefit.subscriber.BaseProfilePresenter;
import com.alreno.ishanghai.mvp.callback.AudioCallback;

public class AdPresenter extends BaseProfilePresenter {

    @Override
    protected StatusListener createView() {
        return getView10();
    }

    /**
     * The default view is the NO_OP AudioCallback, used until a subclass overrides this.
     */
    protected AudioCallback getView10() {
        return AudioCallback.NO_OP;
    }
}
