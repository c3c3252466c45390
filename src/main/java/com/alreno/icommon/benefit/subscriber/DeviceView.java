package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.DeviceListener;

/**
 * After the server renamed the device, the device and its row in the device lists take the name
 * and the view shows it; the view gets onFlag with the outcome.
 */
class DeviceView extends ResponseSubscriber<BaseResponse> {
    final DevicePresenter presenter;
    final String name;

    DeviceView(DevicePresenter presenter, String name) {
        this.presenter = presenter;
        this.name = name;
    }

    @Override
    public void onApiSuccess(BaseResponse response) {
        presenter.device.setName(name);
        DeviceListSource.INSTANCE.renameDevice(presenter.device.getId(), presenter.device.getStatus(), name);
        ((DeviceListener) presenter.getView()).onText(name);
        ((DeviceListener) presenter.getView()).onFlag(true);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        ((DeviceListener) presenter.getView()).onFlag(false);
    }
}
