/*
 * Receives untyped onNext values from the flag source and forwards them, cast to Boolean, to the
 * PlayerPresenter view's onFlagResult.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.rx.LoggingSubscriber;

class BooleanCallback extends LoggingSubscriber {
   final PlayerPresenter owner;

   BooleanCallback(PlayerPresenter owner) {
      this.owner = owner;
   }

   public void onBoolean(Boolean data) {
      owner.getView().onFlagResult(data);
   }

   @Override
   public void onNext(Object o) {
      // A value that is not a Boolean throws ClassCastException at this cast.
      onBoolean((Boolean) o);
   }
}
