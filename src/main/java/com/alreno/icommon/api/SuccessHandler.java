/*
 * Success action that switches the account manager into test mode on every call; the response
 * argument is never read.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.jsondata.webservice.BaseResponse;

import rx.functions.Action1;

class SuccessHandler implements Action1<BaseResponse> {
    final ImageLoader manager;

    SuccessHandler(ImageLoader manager) {
        this.manager = manager;
    }

    @Override
    public void call(BaseResponse baseResponse) {
        handleResponse(baseResponse);
    }

    public void handleResponse(BaseResponse baseResponse) {
        AccountManager.getInstance().setTestMode(true);
    }
}
