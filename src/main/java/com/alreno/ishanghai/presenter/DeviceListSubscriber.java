/*
 * Delivers an array of device data lists from a stream to the PlayerPresenter's view through
 * DataServiceCallback.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.ishanghai.map.callback.DataServiceCallback;

import java.util.ArrayList;

class DeviceListSubscriber extends LoggingSubscriber<ArrayList<DeviceData>[]> {

    final PlayerPresenter presenter;

    DeviceListSubscriber(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(ArrayList<DeviceData>[] data) {
        this.deliverDevices(data);
    }

    /**
     * The array is passed on unchanged, including any null or empty lists inside it; each emission
     * causes one view callback.
     */
    public void deliverDevices(ArrayList<DeviceData>[] data) {
            ((DataServiceCallback) presenter.getView()).onDeviceDataLoaded(data);
    }
}
