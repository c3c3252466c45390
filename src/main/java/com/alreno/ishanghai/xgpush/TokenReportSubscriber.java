package com.alreno.ishanghai.xgpush;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.BaseResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

/**
 * Receives the single report outcome on the main thread and only logs it.
 */
class TokenReportSubscriber extends ResponseSubscriber<BaseResponse> {
  final XgPushHelper helper;

  TokenReportSubscriber(XgPushHelper helper) {
    this.helper = helper;
  }

  @Override public void onApiSuccess(BaseResponse baseResponse){
    guNiSTMKEW.nyMAOXksXB("token reporter success with ret " + baseResponse);
  }

  @Override public void onApiError(WSErrorResponse errorResponse){
    guNiSTMKEW.nyMAOXksXB("token reporter failed with reason " + errorResponse);
  }
}
