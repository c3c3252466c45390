package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.icommon.listeners.callbacks.ResponseListener;

/**
 * The presenter of the views that show raw replies (ResponseForwarder); the default view ignores everything.
 */
public class ForwardingPresenter extends BaseProfilePresenter {

    @Override
    protected StatusListener createView() {
        return defaultCallback();
    }

    protected ResponseListener defaultCallback() {
        return ResponseListener.EMPTY_RESPONSE_LISTENER;
    }
}
