/*
 * Presenter with no actions of its own. Its createView default is ErrorAwareCallback.NO_OP, and
 * everything else comes from BasePresenter.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.ishanghai.map.callback.ErrorAwareCallback;

public class ProfilePresenter extends BasePresenter<ErrorAwareCallback> {
   @Override
   protected ErrorAwareCallback createView() {
      return defaultState();
   }

   protected ErrorAwareCallback defaultState() {
      return ErrorAwareCallback.NO_OP;
   }
}
