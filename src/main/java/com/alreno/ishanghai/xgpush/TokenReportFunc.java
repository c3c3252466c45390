/*
 * The flatMap step in XgPushHelper that turns a token into the server report call from
 * ImageLoader.reportPushToken.
 */
package com.alreno.ishanghai.xgpush;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.jsondata.webservice.BaseResponse;

import rx.Observable;
import rx.functions.Func1;

class TokenReportFunc implements Func1<String, Observable<BaseResponse>> {
  final XgPushHelper pushRegistrar;

  TokenReportFunc(XgPushHelper pushRegistrar) {
    this.pushRegistrar = pushRegistrar;
  }

  @Override public Observable<BaseResponse> call(String tkn){
    return reportToken(tkn);
  }

  public Observable<BaseResponse> reportToken(String token) {
    // retry(3) resubscribes up to three times after an error, so the request can run four times
    // before the error reaches the subscriber.
    return ImageLoader.getInstance().reportPushToken(token).retry(3);
  }
}
