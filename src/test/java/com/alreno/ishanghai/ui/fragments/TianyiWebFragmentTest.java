/*
 * Tests the page behind the discover tab. After logging in on the "home" Wi-Fi and tapping the
 * tab, the test finds the TianyiWebFragment among MainFragment's child fragments and inspects its
 * WebView through Robolectric's ShadowWebView. It checks the loaded URL with its udid and
 * networkType parameters and the user-agent suffix. It then checks that postEvent through the
 * 'ISHClientAgent' JavaScript interface reaches the analytics agent and the page's callback, and
 * that a video-app link becomes an ACTION_VIEW intent for the system.
 */
package com.alreno.ishanghai.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;
import com.wbtech.bi.BiAgent;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class TianyiWebFragmentTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    @Test
    public void discoverTabLoadsThePortalPostsEventsAndOpensTheVideoAppOutside() {
        Wifi.connect("home");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        activity.findViewById(R.id.tab_discover_btn_layout).performClick();
        MainFragment main = (MainFragment) ISHMainContentActivityTest.current(activity);
        // Pending child transactions are run before the search so the tab's fragment is attached;
        // findFirst().get() throws if no TianyiWebFragment is there.
        main.getChildFragmentManager().executePendingTransactions();
        TianyiWebFragment page = (TianyiWebFragment) main.getChildFragmentManager().getFragments().stream()
                .filter(f -> f instanceof TianyiWebFragment).findFirst().get();
        ShadowWebView web = shadowOf(page.webView);

        // Logged in on Wi-Fi, the portal index loads with the device's parameters.
        idleUntil(() -> web.getLastLoadedUrl() != null);
        Uri loaded = Uri.parse(web.getLastLoadedUrl());
        // Clearing the query leaves the base URL, so each parameter is then checked on its own,
        // whatever their order.
        assertEquals("https://h.tv189.com/ishindex", loaded.buildUpon().clearQuery().build().toString());
        assertEquals(DeviceInfo.getInstance().getUdid(), loaded.getQueryParameter("udid"));
        assertEquals("wifi", loaded.getQueryParameter("networkType"));
        assertTrue(page.webView.getSettings().getUserAgentString()
                .endsWith(" iShanghai-" + DeviceInfo.getInstance().getClientAgent()));

        // The page's script posts an event: analytics records it and the page's callback runs.
        ((TianyiJSInterface) web.getJavascriptInterface("ISHClientAgent")).invokeMethod("postEvent",
                "{\"eventId\":\"video_play\",\"label\":\"news\",\"acc\":2,\"callback\":\"onPosted\"}");
        // The newest recorded event is the one from postEvent. Id, label and count are joined so
        // one assertion covers all three, with acc 2 becoming the count.
        BiAgent.Event event = BiAgent.getEvents().get(BiAgent.getEvents().size() - 1);
        assertEquals("video_play news 2", event.id + " " + event.label + " " + event.count);
        // The callback named in the JSON is run by evaluating JavaScript, here onPosted with code
        // 0, empty info and msg ok.
        idleUntil(() -> web.getLastEvaluatedJavascript() != null);
        assertEquals("onPosted({\"code\":0,\"info\":\"\",\"msg\":\"ok\"});", web.getLastEvaluatedJavascript());

        // A link into the video app is not loaded in the page: the system opens it.
        String link = "tv189.newtysx://play?id=7";
        // Started activities are cleared so the next one read comes from this link. A true result
        // from shouldOverrideUrlLoading means the WebView does not load the link itself.
        shadowOf(activity.getApplication()).clearNextStartedActivities();
        assertTrue(web.getWebViewClient().shouldOverrideUrlLoading(page.webView, link));
        Intent outside = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(link, outside.getDataString());
    }
}
