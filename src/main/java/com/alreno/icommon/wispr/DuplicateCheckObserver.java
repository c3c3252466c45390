package com.alreno.icommon.wispr;

import com.alreno.icommon.rx.LoggingSingleSubscriber;

/**
* An observer with a timer to report that the network check is duplicated.
*/
class DuplicateCheckObserver extends LoggingSingleSubscriber<Long> {
    final WisprManager manager;
    final ConnectionListener session;

    DuplicateCheckObserver(WisprManager manager, ConnectionListener session) {
        this.manager = manager;
        this.session = session;
    }

    /**
     * The timer value is ignored; the listener gets the duplicate-check error with no extra
     * detail.
     */
    @Override
    public void onSuccess(Long aLong) {
        session.onError(ErrorCode.CHECKING_NETWORK_DUPLICATED, null);
    }
}
