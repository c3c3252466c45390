/*
 * Attaches a TypedViewPresenter with flags 7, which is 1, 2 and 4 together. It checks that values
 * published through NetworkCache reach the presenter: signal 1 becomes the secondary state,
 * network type 3 the load state, and state 2 the view mode. The anonymous StatusListener records
 * onStart's argument, which must equal the published signal.
 */
package com.alreno.icommon.mvp.presenters;

import static org.junit.Assert.assertEquals;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.listeners.StatusListener;
import com.alreno.testing.AppTest;

import org.junit.Test;

public class TypedViewPresenterTest extends AppTest {

    /**
     * Flag 1 follows the portal state (the secondary state), 2 the network type (the load state)
     * and 4 the web-service login state (the view mode).
     */
    @Test
    public void attachedPresenterFollowsTheNetworkStates() {
        // A one-element array lets the anonymous listener hand its value back to the test.
        final int[] started = {-1};
        TypedViewPresenter<StatusListener> presenter = new TypedViewPresenter<StatusListener>() {
            @Override
            protected StatusListener createView() {
                return new StatusListener() {
                    @Override
                    public void onStart(int state) {
                        started[0] = state;
                    }

                    @Override
                    public void onStop(int type) {
                    }

                    @Override
                    public void onProgress(int mode) {
                    }
                };
            }
        };
        presenter.attach(null, 7);
        NetworkCache.publishSignal(1);
        NetworkCache.publishNetworkType(3);
        NetworkCache.publishState(2);
        // Publishing is asynchronous, so all three getters are awaited together.
        idleUntil(() -> presenter.getViewMode() == 2 && presenter.getSecondaryState() == 1
                && presenter.getLoadState() == 3);
        assertEquals(1, started[0]);
    }
}
