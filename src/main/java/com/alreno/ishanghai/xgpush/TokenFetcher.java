/*
 * Maps each interval tick to the current XG push token, ignoring the tick value. When no token
 * exists yet, it calls registerPush again so a later tick can find one.
 */
package com.alreno.ishanghai.xgpush;

import com.tencent.android.tpush.XGPushManager;

import org.pmw.tinylog.Logger;

import rx.functions.Func1;

class TokenFetcher implements Func1<Long, String> {
  final XgPushHelper helper;

  TokenFetcher(XgPushHelper helper) {
    this.helper = helper;
  }

  @Override public String call(Long val){
      return fetchToken(val);
  }

  public String fetchToken(Long tick) {
      String token = helper.getToken();
      // A null token is logged as well, before the registration retry.
      Logger.debug("token reporter with token: " + token);
      if (token == null) {
          XGPushManager.registerPush(helper.context);
      }
      return token;
  }
}
