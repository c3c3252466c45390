/*
 * Passes an audio list response to the AudioPresenter's view as a MediaCallback, but only while
 * the presenter's current radio still has the id the request was made for.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.radio.AudioList;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.ishanghai.map.callback.MediaCallback;

class AudioListSubscriber extends ResponseSubscriber<AudioList> {
    final AudioPresenter owner;
    final String expectedId;

    AudioListSubscriber(AudioPresenter owner, String expectedId) {
        this.owner = owner;
        this.expectedId = expectedId;
    }

    @Override
    public void onApiSuccess(AudioList data) {
        // A null expected id never matches. A list that arrives after the presenter has switched
        // radios is reported as an error with no details instead of being shown.
        if (expectedId != null && expectedId.equals(owner.radio.getId())) {
            ((MediaCallback) owner.getView()).onAudioListLoaded(data);
        } else {
            ((MediaCallback) owner.getView()).onError(null);
        }

    }

    /**
     * Service errors reach the view with the error response, unlike the mismatch case above, which
     * passes null.
     */
    @Override
    public void onApiError(WSErrorResponse wsErrorResponse) {
        ((MediaCallback) owner.getView()).onError(wsErrorResponse);
    }
}
