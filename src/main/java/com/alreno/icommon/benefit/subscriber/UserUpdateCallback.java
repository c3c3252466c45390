package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.UserUpdateListener;

/**
 * Reports a user update to a UserUpdateListener view. On success it passes back the index and
 * userData captured with the request. On error it forwards the error response instead, without
 * them.
 */
class UserUpdateCallback extends ResponseSubscriber<BaseResponse> {
    final ProfilePresenter presenter;
    final int index;
    final UserData userData;

    UserUpdateCallback(ProfilePresenter presenter, int index, UserData userData) {
        this.presenter = presenter;
        this.index = index;
        this.userData = userData;
    }

    @Override
    public void onApiSuccess(BaseResponse baseResponse) {
        ((UserUpdateListener) presenter.getView()).onUserUpdate(index, userData);
    }

    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((UserUpdateListener) presenter.getView()).onErrorResponse(errorResponse);
    }
}
