package com.alreno.ishanghai.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.auth.EventBusHolder;
import com.alreno.icommon.wispr.ErrorCode;
import com.alreno.icommon.wispr.LoginCallback;
import com.alreno.icommon.wispr.WisprManager;
import com.alreno.icommon.wispr.WisprState;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;
import com.wbtech.bi.BiAgent;

import java.util.List;

import org.junit.After;
import org.junit.Test;

/** Page and click tracking reach the analytics agent; usage records reach the server. */
public class BiAnalyticsTest extends AppTest {

    private static BiAgent.Event last(String id) {
        BiAgent.Event found = null;
        for (BiAgent.Event event : BiAgent.getEvents()) {
            if (event.id.equals(id)) {
                found = event;
            }
        }
        return found;
    }

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /**
     * The agent starts with the app, bound to this device; opening a tab is a page view. The
     * network tab's promotion and function clicks are made here as it makes them.
     */
    @Test
    public void pagesAndClicksAreTrackedForThisDevice() {
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        activity.findViewById(R.id.tab_mine_btn_layout).performClick();
        assertEquals(DeviceInfo.getInstance().getUdid(), BiAgent.getUserId());
        List<String> pages = BiAgent.getPages();
        assertEquals("start personal_info_view", pages.get(pages.size() - 1));

        BiAnalytics.trackPromotionClick(activity, 2, 1, "http://portal.example/promo", "Promo");
        BiAnalytics.trackFunctionalClick(activity, "feedback");
        assertEquals("{\"group\":2,\"index\":1,\"id\":\"http://portal.example/promo\",\"description\":\"Promo\"}",
                last("click_promotion").label);
        assertEquals("{\"name\":\"feedback\",\"description\":\"" + activity.getString(R.string.func_feedback) + "\"}",
                last("click_functional").label);
    }

    /** A portal login leaves a usage record (its site and result) that the next upload sends. */
    @Test
    public void portalLoginIsInTheUsageUpload() {
        Wifi.connect("portal-test");
        server.state.put("portal.site", "SH-0042");
        final WisprState[] result = new WisprState[1];
        WisprManager.getInstance().login("13800000000", "123456", true, new LoginCallback() {
            @Override
            public void onResult(WisprState state) {
                result[0] = state;
            }

            @Override
            public void onError(ErrorCode errorCode, String message) {
            }
        });
        idleUntil(() -> result[0] == WisprState.AUTHENTICATION_SUCCESS);
        // Each cleanup uploads what is pending unless an upload (of earlier records) is under way.
        idleUntil(() -> {
            EventBusHolder.getInstance().cleanup();
            return server.state.get("usage") != null && server.state.get("usage").toString().contains("SH-0042");
        });
        assertTrue(server.state.get("usage").toString(), server.state.get("usage").toString()
                .matches(".*\\{\"type\":\"portalLogin\",\"successful\":true,[^}]*\"code\":\"50\",[^}]*\"site\":\"SH-0042\".*"));
    }
}
