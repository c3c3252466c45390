/*
 * Reports the outcome of a user request to a UserDetailListener view. The same userData and index
 * are passed back on both paths, with true for success and false for error.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.icommon.listeners.callbacks.UserDetailListener;

class UserStatusCallback extends ResponseSubscriber<BaseResponse> {
    final UserPresenter presenter;

    final UserData userData;
    final int index;

    UserStatusCallback(UserPresenter presenter, UserData userData, int index) {
        this.presenter = presenter;
        this.userData = userData;
        this.index = index;
    }

    @Override
    public void onApiSuccess(BaseResponse baseResponse) {
        ((UserDetailListener) presenter.getView()).onUserDetail(userData, index, true);
    }

    @Override
    public void onApiError(WSErrorResponse errorResponse) {
        ((UserDetailListener) presenter.getView()).onUserDetail(userData, index, false);
    }
}
