package com.alreno.icommon.login.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alreno.icommon.BRnTuqBluc.LoggingSubscriber;
import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.callbacks.webservice.WebServiceCallback;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;

/** J9: the network check and the re-authentication on a partner Wi-Fi. */
public class AuthPresenterTest extends AppTest {

    private final List<String> calls = new CopyOnWriteArrayList<>();
    private final Integer[] signal = new Integer[1];

    /** The activity's part: a view that records what the presenter tells it. */
    private AuthPresenter attach() {
        WebServiceCallback view = (WebServiceCallback) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{WebServiceCallback.class}, (proxy, method, args) -> {
                    calls.add(method.getName() + (args == null ? "()" : "(..)"));
                    return null;
                });
        AuthPresenter presenter = new AuthPresenter();
        presenter.attach(view, 5);
        NetworkCache.observeSignal(new LoggingSubscriber<Integer>() {
            @Override
            public void onNext(Integer value) {
                signal[0] = value;
            }
        });
        return presenter;
    }

    /**
     * Behind the portal the check fails (the ping is redirected) and the view is told to
     * reconnect; reconnecting logs in at the portal with the stored credentials and then at the
     * web service, after which the check passes (204) and leads to the web-service login again.
     */
    @Test
    public void checkFindsThePortalAndReconnectLogsInAgain() {
        Wifi.connect("portal-test");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        AuthPresenter presenter = attach();

        presenter.ensureAuthIfNeeded();
        idleUntil(() -> calls.contains("onFinish()"));
        assertEquals(Integer.valueOf(0), signal[0]);

        presenter.connectWifi();
        idleUntil(() -> calls.contains("onComplete()"));
        assertEquals("13800000000", server.state.get("portal.user"));
        assertTrue(calls.contains("onSessionExpired()"));
        idleUntil(() -> calls.contains("onLoginResult(..)"));
        assertEquals("13800000000", server.state.get("session"));

        calls.clear();
        presenter.resetLoginState();
        presenter.ensureAuthIfNeeded();
        idleUntil(() -> calls.contains("onRetry()") && signal[0] == 1);
        assertEquals(1, server.received("/wispr/login").size());
    }
}
