package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.DeviceListener;

/**
 * After the server deleted the device, it leaves the device lists and the view gets a null status;
 * on error the view gets the device's status with false.
 */
class DeviceDeleteCallback extends ResponseSubscriber<BaseResponse> {
    final DevicePresenter presenter;

    DeviceDeleteCallback(DevicePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(BaseResponse response) {
        DeviceListSource.INSTANCE.removeDevice(presenter.device.getId(), presenter.device.getStatus());
        ((DeviceListener) presenter.getView()).onDeviceStatus(null, true);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        ((DeviceListener) presenter.getView()).onDeviceStatus(presenter.device.getStatus(), false);
    }
}
