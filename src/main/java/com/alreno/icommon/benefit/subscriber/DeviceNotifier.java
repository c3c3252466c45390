/*
 * A subscriber that forwards each user profile it receives to the presenter's view, cast to
 * BaseCallback.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.listeners.callbacks.BaseCallback;

/**
 * Passes each user profile from the source to the view.
 */
class DeviceNotifier extends LoggingSubscriber<UserData> {
    final BaseProfilePresenter presenter;

    DeviceNotifier(BaseProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * getView is read on every emission, so each profile goes to whichever view is attached at
     * that moment.
     */
    @Override
    public void onNext(UserData user) {
        ((BaseCallback) presenter.getView()).onUser(user);
    }
}
