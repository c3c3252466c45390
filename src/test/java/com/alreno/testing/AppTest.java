package com.alreno.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubserver.StubServer;

/**
 * Base of the tests that run the app in Robolectric: the stand-in server runs for each test and
 * the JVM's proxy points the app's hosts at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    protected StubServer server;

    @Before
    public void startServer() throws IOException {
        server = StubServer.start();
    }

    @After
    public void stopServer() {
        // The app's singletons outlive the test in this JVM: requests still under way get their
        // answers to the main looper first (300 ms without a new request), or a client waiting
        // for an answer that never comes keeps the next test waiting.
        long end = System.currentTimeMillis() + 3_000;
        int seen = -1;
        long quietSince = 0;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (server.received.size() != seen) {
                seen = server.received.size();
                quietSince = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - quietSince > 300) {
                break;
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        server.stop();
    }

    /**
     * Runs the main looper until the condition holds: network and disk work runs on background
     * threads and posts its result there. Fails after ten seconds.
     */
    public static void idleUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
