/*
 * Passes each version-check result to handleVersionCheck as an automatic check, so optional
 * updates follow the six-hour limit. Exceptions are logged rather than thrown out of onNext.
 */
package com.alreno.icommon.login.presenter;

import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.rx.LoggingSubscriber;

import org.pmw.tinylog.Logger;

class VersionCheckSubscriber extends LoggingSubscriber {
    final AuthPresenter presenter;

    VersionCheckSubscriber(AuthPresenter presenter) {
        this.presenter = presenter;
    }

    public void onVersionCheck(VersionCheck response) {
        try {
            presenter.handleVersionCheck(response, true);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    @Override
    public void onNext(Object o) {
        onVersionCheck((VersionCheck) o);
    }
}
