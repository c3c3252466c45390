/*
 * The last subscriber of XgPushHelper's report chain, receiving results on the main thread. It
 * only logs the response on success or the error response on failure, and takes no further action.
 */
package com.alreno.ishanghai.xgpush;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import org.pmw.tinylog.Logger;

class TokenReportSubscriber extends ResponseSubscriber<BaseResponse> {
  final XgPushHelper helper;

  TokenReportSubscriber(XgPushHelper helper) {
    this.helper = helper;
  }

  @Override public void onApiSuccess(BaseResponse baseResponse){
    Logger.debug("token reporter success with ret " + baseResponse);
  }

  @Override public void onApiError(WSErrorResponse errorResponse){
    Logger.debug("token reporter failed with reason " + errorResponse);
  }
}
