/*
 * A subscriber that forwards each array of device lists it receives to the presenter's view, cast
 * to BaseCallback.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.listeners.callbacks.BaseCallback;

import java.util.ArrayList;

/**
 * Passes each device list from the source to the view.
 */
class VersionCheckAction extends LoggingSubscriber<ArrayList<DeviceData>[]> {
    final BaseProfilePresenter presenter;

    VersionCheckAction(BaseProfilePresenter presenter) {
        this.presenter = presenter;
    }

    /**
     * The array is handed on as it is, and getView is read per emission, so each array goes to the
     * view attached at that moment.
     */
    @Override
    public void onNext(ArrayList<DeviceData>[] lists) {
        ((BaseCallback) presenter.getView()).onDeviceLists(lists);
    }
}
