/*
 * A predicate used by XgPushHelper's first operator so that only non-null tokens from TokenFetcher
 * pass through.
 */
package com.alreno.ishanghai.xgpush;

import rx.functions.Func1;

class NonNullFilter implements Func1<String, Boolean> {
  final XgPushHelper helper;

  NonNullFilter(XgPushHelper helper) {
    this.helper = helper;
  }

  @Override public Boolean call(String tkn){
    return isNonNull(tkn);
  }

  public Boolean isNonNull(String token) {
    return token != null;
  }

}
