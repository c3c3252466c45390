package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ImageLoader;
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

    public void changePassword(String oldPassword, String password) {
        ImageLoader.getInstance().changePassword(oldPassword, password, new ResponseForwarder(this));
    }

    /**
     * Asks for the code that makes this phone the master device (sent by SMS).
     */
    public void requestMasterDevice() {
        ImageLoader.getInstance().requestMasterDevice(new ResponseForwarder(this));
    }

    public void changeMasterDevice(String challenge) {
        ImageLoader.getInstance().changeMasterDevice(challenge, new ResponseForwarder(this));
    }

    protected ResponseListener defaultCallback() {
        return ResponseListener.EMPTY_RESPONSE_LISTENER;
    }
}
