package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.DeviceListener;

/**
 * The fetched device replaces the presenter's, keeping whether it is this phone, and the view
 * shows it anew; on error the view keeps what it shows.
 */
class DeviceListView extends ResponseSubscriber<DeviceData> {
    final DevicePresenter presenter;

    DeviceListView(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(DeviceData device) {
        device.setSelf(presenter.device != null && presenter.device.isSelf());
        presenter.setDevice(device);
        ((DeviceListener) presenter.getView()).onReset();
    }

    @Override
    public void onApiError(WSErrorResponse error) {
    }
}
