/*
 * Forwards each version check result from a stream to the PlayerPresenter's view through
 * DataServiceCallback.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.ishanghai.map.callback.DataServiceCallback;

class VersionCheckSubscriber extends LoggingSubscriber {
    final PlayerPresenter presenter;

    VersionCheckSubscriber(PlayerPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(Object o) {
        // The untyped value is cast to VersionCheck. A null value passes the cast and reaches the
        // view as is.
        deliverVersion((VersionCheck) o);
    }

    public void deliverVersion(VersionCheck data) {
        ((DataServiceCallback) presenter.getView()).onVersionCheck(data);
    }
}
