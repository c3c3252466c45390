/*
 * Tests the push integration: the token registered at start and sent to the server after login,
 * the manifest receiver for push messages, notification clicks read on start and on resume, and
 * the retry count for a refused token report. Each click result is set statically on XGPushManager
 * before the activity is started or resumed. The version check is reset after each test.
 */
package com.alreno.ishanghai.xgpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.content.pm.ResolveInfo;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.fragment.navigate.AccountDevicesFragment;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushConfig;
import com.tencent.android.tpush.XGPushManager;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * The push token, registered at start and reported once logged in; the push receiver the
 * manifest declares; notification clicks.
 */
public class XgPushHelperTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    @Test
    public void tokenIsReportedAfterLogin() {
        // Connects to the test Wi-Fi and seeds the account, so the started app can log in and
        // report its token.
        Wifi.connect("portal-test");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        String token = XGPushConfig.getToken(activity);
        assertNotNull(token);
        // The server keeps the reported token under push.token; it must equal the token
        // XGPushConfig holds.
        idleUntil(() -> server.state.get("push.token") != null);
        assertEquals(token, server.state.get("push.token"));
        // Queries broadcast receivers for the push message action, limited to this package; the
        // first match must be CustomPushReceiver.
        List<ResolveInfo> receivers = activity.getPackageManager().queryBroadcastReceivers(
                new Intent("com.tencent.android.tpush.action.PUSH_MESSAGE").setPackage(activity.getPackageName()), 0);
        assertEquals(CustomPushReceiver.class.getName(), receivers.get(0).activityInfo.name);
    }

    /**
     * A click on a notification opens the app on the devices screen for a device waiting for
     * approval; a "too many sessions" one tells the user.
     */
    @Test
    public void notificationClicksOpenTheDevicesOrTellOfTooManySessions() {
        Wifi.connect("portal-test");
        XGPushManager.setClickedResult(new XGPushClickedResult("{\"type\":\"pendingDevice\",\"content\":\"\"}"));
        ActivityController<ISHMainContentActivity> app = Robolectric.buildActivity(ISHMainContentActivity.class).setup();
        idleUntil(() -> ISHMainContentActivityTest.current(app.get()) instanceof AccountDevicesFragment);

        XGPushManager.setClickedResult(new XGPushClickedResult("{\"type\":\"tooManySessions\",\"content\":\"\"}"));
        // Pausing then resuming makes the activity handle the new click result, which shows the
        // too-many-sessions toast.
        app.pause().resume();
        assertTrue(ShadowToast.showedToast(app.get().getString(R.string.too_many_sessions_hint)));
    }

    /** A refused report is sent again three times, then given up. */
    @Test
    public void refusedReportIsRetriedThreeTimes() {
        XgPushHelper.getInstance().register(RuntimeEnvironment.getApplication());
        XgPushHelper.getInstance().startReporting();
        // Four requests are the first report plus three retries; cancelReporting then stops the
        // reporting.
        idleUntil(() -> server.received("/api/account/devices/last/token").size() == 4);
        XgPushHelper.getInstance().cancelReporting();
    }
}
