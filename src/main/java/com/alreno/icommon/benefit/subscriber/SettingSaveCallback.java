/*
 * Handles the reply to a settings save and reports the outcome to a UserDetailListener view, with
 * the saved value echoed back in both cases. A successful save also reloads FlagSource.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.data.source.FlagSource;
import com.alreno.icommon.listeners.callbacks.UserDetailListener;

class SettingSaveCallback extends ResponseSubscriber<BaseResponse> {
    final UserPresenter presenter;
    final String value;

    SettingSaveCallback(UserPresenter presenter, String value) {
        this.presenter = presenter;
        this.value = value;
    }

    @Override
    public void onApiSuccess(BaseResponse baseResponse) {
        // Reloaded before the view is told, so FlagSource subscribers get the stored setting.
        FlagSource.INSTANCE.load();
        ((UserDetailListener) presenter.getView()).onStatusMessage(true, value);
    }

    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((UserDetailListener) presenter.getView()).onStatusMessage(false, value);
    }
}
