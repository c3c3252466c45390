/*
 * Waits for a single network refresh result and, when it succeeds, may switch the fragment into
 * its connected display. The type and state are fixed when the subscriber is built, so the
 * received value does not decide the outcome.
 */
package com.alreno.ishanghai.ui.network;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.rx.LoggingSingleSubscriber;

class NewNetworkRefreshSubscriber extends LoggingSingleSubscriber<Long> {
    final NewNetworkFragment fragment;

    final int type;

    final int state;

    NewNetworkRefreshSubscriber(NewNetworkFragment fragment, int type, int state) {
        this.fragment = fragment;
        this.type = type;
        this.state = state;
    }

    public void handleNetworkState(final Long timeLeft) {
        // The connected view is shown only when type is 1 and NetworkCache accepts the captured
        // state; any other case leaves the fragment as it is.
        if (type == 1
                && NetworkCache.isValidState(state)) {
            fragment.showWifiConnected();
        }
    }

    @Override
    public void onSuccess(Long timeLeft) {
        handleNetworkState(timeLeft);
    }
}
