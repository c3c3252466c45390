/*
 * Checks, once the test application has started, that each singleton and service asserted here
 * exists. It also checks that the NetworkCache state stream delivers a published value to a
 * subscriber. Two configured values are checked exactly: the version name 1.0 and the image
 * loader's base URL.
 */
package com.alreno.ishanghai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.alreno.icommon.rx.LoggingSubscriber;
import com.alreno.icommon.rx.NetworkObservable;
import com.alreno.icommon.rx.NetworkLoggingSubscriber;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.datacache.CacheManager;
import com.alreno.icommon.log.LogManager;
import com.alreno.icommon.ping.NetworkManager;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.testing.AppTest;

import org.junit.Test;

/**
 * The application part: the manifest's ISHApplication runs every initialiser of
 * WFTApplication and its own.
 */
public class ISHApplicationTest extends AppTest {

    @Test
    public void onCreateRunsEveryInitialiser() {
        assertNotNull(NetworkManager.getInstance());
        assertNotNull(WifiNetworkManager.getInstance());
        assertNotNull(NetworkObservable.subscribe(new NetworkLoggingSubscriber() {
            @Override
            public void onNext(Intent intent) {
            }
        }));
        // The one-element box stays null until the subscriber receives a value, which the wait
        // checks for.
        final Integer[] state = new Integer[1];
        NetworkCache.observeState(new LoggingSubscriber<Integer>() {
            @Override
            public void onNext(Integer value) {
                state[0] = value;
            }
        });
        // Delivery may be asynchronous, so the test waits for the value instead of asserting at
        // once.
        NetworkCache.publishState(2);
        idleUntil(() -> state[0] != null && state[0] == 2);
        assertNotNull(BitmapManager.getInstance());
        // The log file must already exist after startup, before anything is written by the test.
        assertTrue(LogManager.getLogFile().exists());
        assertNotNull(CacheManager.getInstance().getHttpCache());
        assertEquals("1.0", DeviceInfo.getInstance().getVersionName());
        assertNotNull(AccountManager.getInstance());
        assertEquals("http://portal.example/", ImageLoader.getInstance().getBaseUrl());
    }
}
