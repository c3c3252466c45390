package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.data.source.UserSource;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.ResponseErrorListener;

/**
 * After the server took the new nickname, the cached profile has it too; the view gets the
 * reply or the error.
 */
class AvatarCallback extends ResponseSubscriber<BaseResponse> {
    final NicknamePresenter presenter;
    final String nickname;

    AvatarCallback(NicknamePresenter presenter, String nickname) {
        this.presenter = presenter;
        this.nickname = nickname;
    }

    @Override
    public void onApiSuccess(BaseResponse response) {
        UserSource.INSTANCE.setName(nickname);
        ((ResponseErrorListener) presenter.getView()).onResponse(response);
    }

    @Override
    public void onApiError(WSErrorResponse error) {
        ((ResponseErrorListener) presenter.getView()).onErrorResponse(error);
    }
}
