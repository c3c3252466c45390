/*
 * Passes a RadioList loaded for RadioPresenter2 to its view through onRadioListAppended; the view
 * must implement RadioListCallback or the cast throws ClassCastException.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.RadioListCallback;

class RadioListCallback3 extends ResponseSubscriber<RadioList> {
    final RadioPresenter2 presenter;

    RadioListCallback3(RadioPresenter2 presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onApiSuccess(RadioList radioList) {
        // There is no null check on radioList, so the view receives whatever the API delivered.
        RadioListCallback callback = (RadioListCallback) presenter.getView();
        callback.onRadioListAppended(radioList);
    }

    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {

    }
}
