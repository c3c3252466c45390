/*
 * Covers the WebFragment that openWebPage shows. The URL keeps its own query and gains
 * networkType, and the title bar shows the given title. The back, forward and refresh buttons
 * reach the WebView, and a download is handed to the system. ShadowWebView's goBack, goForward and
 * reload counters record each button's effect.
 */
package com.alreno.ishanghai.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import org.junit.After;
import org.junit.Test;
import org.robolectric.shadows.ShadowWebView;

public class WebFragmentTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /**
     * Idling the main looper after the click runs any work the click posted before the counters
     * are read.
     */
    private static void tap(WebFragment page, int id) {
        page.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void linkOpensWithItsParametersAndTheBarActsOnThePage() {
        // A home Wi-Fi, not the partner's: no connection advert comes back to the main screen.
        Wifi.connect("home");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();

        // The way the promotion, finance and life links open a page.
        activity.openWebPage("http://portal.example/news/3?from=app", "City news");
        activity.getSupportFragmentManager().executePendingTransactions();
        WebFragment page = (WebFragment) ISHMainContentActivityTest.current(activity);
        ShadowWebView web = shadowOf(page.webView);
        idleUntil(() -> web.getLastLoadedUrl() != null);
        Uri loaded = Uri.parse(web.getLastLoadedUrl());
        // The page's own from=app survives next to the added networkType; comparing the base URL
        // without its query keeps this independent of parameter order.
        assertEquals("http://portal.example/news/3", loaded.buildUpon().clearQuery().build().toString());
        assertEquals("app", loaded.getQueryParameter("from"));
        assertEquals("wifi", loaded.getQueryParameter("networkType"));
        assertEquals("City news", ((TextView) page.getView().findViewById(R.id.webpage_title)).getText().toString());

        // The host's history after a link in the page, then back, forward and refresh.
        web.pushEntryToHistory(web.getLastLoadedUrl());
        // Two history entries are pushed so back has an earlier page. Each button must then call
        // its WebView method exactly once.
        web.pushEntryToHistory("http://portal.example/news/4");
        tap(page, R.id.page_back);
        assertEquals(1, web.getGoBackInvocations());
        tap(page, R.id.page_forward);
        assertEquals(1, web.getGoForwardInvocations());
        tap(page, R.id.page_refresh);
        assertEquals(1, web.getReloadInvocations());

        // A file the page links to goes to the system to download.
        shadowOf(activity).clearNextStartedActivities();
        web.getDownloadListener().onDownloadStart("http://portal.example/files/guide.pdf", "agent",
                "attachment", "application/pdf", 1024);
        Intent download = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, download.getAction());
        assertEquals("http://portal.example/files/guide.pdf", download.getDataString());
    }
}
