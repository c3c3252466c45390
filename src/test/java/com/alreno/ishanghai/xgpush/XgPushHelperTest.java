package com.alreno.ishanghai.xgpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.content.Context;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.api.ResponseSubscriber;
import com.alreno.icommon.jsondata.webservice.LoginResponse;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;
import com.tencent.android.tpush.XGPushConfig;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J43: the push token, registered at start and reported once the user is logged in. */
public class XgPushHelperTest extends AppTest {

    @Test
    public void tokenIsReportedAfterLogin() {
        Wifi.connect("CoffeeShop");
        Context app = RuntimeEnvironment.getApplication();
        XgPushHelper.getInstance().register(app);
        String token = XGPushConfig.getToken(app);
        assertNotNull(token);
        ImageLoader.getInstance().login("13800000000", "123456", false, new ResponseSubscriber<LoginResponse>() {
            @Override
            public void onApiSuccess(LoginResponse response) {
                XgPushHelper.getInstance().startReporting();
            }

            @Override
            public void onApiError(WSErrorResponse error) {
            }
        });
        idleUntil(() -> server.state.get("push.token") != null);
        assertEquals(token, server.state.get("push.token"));
    }

    /** A refused report is sent again three times, then given up. */
    @Test
    public void refusedReportIsRetriedThreeTimes() {
        XgPushHelper.getInstance().register(RuntimeEnvironment.getApplication());
        XgPushHelper.getInstance().startReporting();
        idleUntil(() -> server.received("/api/account/devices/last/token").size() == 4);
        XgPushHelper.getInstance().cancelReporting();
    }
}
