/*
 * Forwards each VersionCheck from VersionSource to the presenter's view through onVersion; errors
 * and completion are left to LoggingSubscriber.
 */
package com.alreno.icommon.benefit.subscriber;

import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.listeners.callbacks.BaseCallback;
import com.alreno.icommon.rx.LoggingSubscriber;

class VersionCheckSubscriber extends LoggingSubscriber<VersionCheck> {
    final BaseProfilePresenter presenter;
    VersionCheckSubscriber(BaseProfilePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onNext(VersionCheck versionCheck) {
        forwardVersionCheck(versionCheck);
    }

    public void forwardVersionCheck(VersionCheck versionCheck) {
        ((BaseCallback) presenter.getView()).onVersion(versionCheck);
    }
}
