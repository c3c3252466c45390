/*
 * Passes a loaded RadioList to RadioPresenter2's view through onRadioListRefreshed. Errors are
 * swallowed, so on failure the view receives no call at all.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

class RadioListCallback2 extends ResponseSubscriber<RadioList> {
   final RadioPresenter2 owner;

   RadioListCallback2(RadioPresenter2 owner) {
      this.owner = owner;
   }

   @Override
   public void onApiSuccess(RadioList data) {
      owner.getView().onRadioListRefreshed(data);
   }

   @Override
   public void onApiError(WSErrorResponse error) {
   }
}
