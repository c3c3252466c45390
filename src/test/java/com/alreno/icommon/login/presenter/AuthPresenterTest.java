package com.alreno.icommon.login.presenter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.alreno.icommon.account.AccountManager;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

/** The network check and the re-authentication on a partner Wi-Fi, from the app's start. */
public class AuthPresenterTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    private ISHMainContentActivity startWithStoredCredentials() {
        Wifi.connect("portal-test");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        idleUntil(() -> ShadowToast.showedToast(activity.getString(R.string.login_success)));
        assertEquals("13800000000", server.state.get("session"));
        return activity;
    }

    /**
     * With stored credentials the app finds the portal (the ping is redirected) and logs in there
     * and at the web service by itself; when the portal session ends, the next check (on a
     * network change) logs in at both again, at the portal with the token it gave.
     */
    @Test
    public void portalIsLoggedInWithTheStoredCredentialsThenWithItsToken() {
        ISHMainContentActivity activity = startWithStoredCredentials();
        assertEquals("13800000000", server.state.get("portal.user"));
        assertEquals("123456", server.received("/wispr/login").get(0).form().get("Password"));

        server.state.put("portal.online", false);
        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        idleUntil(() -> server.received("/wispr/login").size() == 2);
        Map<String, String> again = server.received("/wispr/login").get(1).form();
        assertTrue(again.containsKey("AuthToken"));
        assertFalse(again.containsKey("Password"));
        idleUntil(() -> server.received("/api/account/login").size() == 2);
    }

    /** Already through the portal (the ping answers 204): only the web service is logged in. */
    @Test
    public void onlineAtStartLogsInAtTheWebServiceOnly() {
        server.state.put("portal.online", true);
        startWithStoredCredentials();
        assertTrue(server.received("/wispr/login").isEmpty());
    }
}
