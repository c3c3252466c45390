package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.data.source.UserSource;
import com.alreno.icommon.jsondata.enumtype.Gender;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.ResponseErrorListener;

/**
 * After the server took the new gender, the cached profile has it too; the view gets the reply or
 * the error.
 */
class GenderCallback extends ResponseSubscriber<BaseResponse> {
    final NicknamePresenter presenter;
    final Gender gender;

    GenderCallback(NicknamePresenter presenter, Gender gender) {
        this.presenter = presenter;
        this.gender = gender;
    }

    @Override
    public void onApiSuccess(BaseResponse response) {
        UserSource.INSTANCE.setGender(gender);
        ((ResponseErrorListener) presenter.getView()).onResponse(response);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        ((ResponseErrorListener) presenter.getView()).onErrorResponse(error);
    }
}
