/*
 * Handles the reply to a device status change. On success it updates the presenter's device, moves
 * the device between status lists in DeviceListSource and reports the new status to the view. On
 * error it reports the unchanged status with false.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.enumtype.DeviceStatus;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.listeners.callbacks.DeviceListener;

class DeviceStatusCallback extends ResponseSubscriber<BaseResponse> {
    final DevicePresenter presenter;
    final DeviceStatus status;

    DeviceStatusCallback(DevicePresenter presenter, DeviceStatus status) {
        this.presenter = presenter;
        this.status = status;
    }

    @Override
    public void onApiSuccess(BaseResponse baseResponse) {
        // The old status must be read before setStatus overwrites it, because moveDevice needs
        // both ends; for example a device going from denied to approved is moved out of the denied
        // list.
        DeviceStatus from = presenter.device.getStatus();
        presenter.device.setStatus(status);
        DeviceListSource.INSTANCE.moveDevice(presenter.device.getId(), from, status);
        ((DeviceListener) presenter.getView()).onDeviceStatus(status, true);
    }

    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((DeviceListener) presenter.getView()).onDeviceStatus(presenter.device.getStatus(), false);
    }
}
