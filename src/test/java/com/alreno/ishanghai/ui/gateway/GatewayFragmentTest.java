/*
 * Tests the gateway screen opened from promotion index 4. openGateway resets the drawer's static
 * adapter by reflection, logs in, and waits until the home WebView has loaded and the server's
 * menu grid holds five items. Pages are read through loaded, which gives the last URL of the
 * WebView in one of gateway.pageFragments. One test picks a menu item, checks the pager moves to
 * its page, and checks that the shared drawer adapter keeps no observers after leaving. The other
 * checks which links stay inside the gateway and which open a WebFragment.
 */
package com.alreno.ishanghai.ui.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.menu.DrawerAdapter;
import com.alreno.ishanghai.menu.DrawerMenu;
import com.alreno.ishanghai.ui.fragments.MainFragment;
import com.alreno.ishanghai.ui.fragments.WebFragment;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;

public class GatewayFragmentTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /**
     * Returns null while the page fragment or its WebView does not exist yet, so wait conditions
     * can call it early. Callers asking for page 1 check the array length first, since an index
     * past the end would throw.
     */
    private static String loaded(GatewayFragment gateway, int page) {
        WebViewWrapperFragment wrapper = (WebViewWrapperFragment) gateway.pageFragments[page];
        return wrapper == null || wrapper.webView == null ? null : shadowOf(wrapper.webView).getLastLoadedUrl();
    }

    /**
     * Set by openGateway and used by both tests after it returns.
     */
    private ISHMainContentActivity activity;

    /**
     * The gateway opened from its promotion after the app's start, on its home page, with the
     * server's menu loaded.
     */
    private GatewayFragment openGateway() throws ReflectiveOperationException {
        // The drawer's adapter (items and selection) is kept for the process, which the test JVM
        // outlives: this test starts as a new process would.
        Field adapter = DrawerMenu.class.getDeclaredField("adapter");
        // setAccessible allows writing the private field, and null works as the target because the
        // field is static.
        adapter.setAccessible(true);
        adapter.set(null, null);
        Wifi.connect("home");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        activity = ISHMainContentActivityTest.start();

        ISHMainContentActivityTest.tapPromotion(activity, 4);
        GatewayFragment gateway = (GatewayFragment) ISHMainContentActivityTest.current(activity);
        idleUntil(() -> "http://content.portal.example/".equals(loaded(gateway, 0)));
        RecyclerView menu = gateway.getView().findViewById(R.id.menu_item_grid);
        // Position 3 needs a bound view holder because the first test clicks that row.
        idleUntil(() -> menu.getAdapter().getItemCount() == 5 && menu.findViewHolderForAdapterPosition(3) != null);
        return gateway;
    }

    @Test
    public void drawerMenuFromTheServerOpensItsPages() throws Exception {
        GatewayFragment gateway = openGateway();
        // A single request to the navigation endpoint shows the menu was fetched once for this
        // opening.
        assertEquals(1, server.received("/api/content/nav").size());
        gateway.getView().findViewById(R.id.image_menu).performClick();
        RecyclerView menu = gateway.getView().findViewById(R.id.menu_item_grid);
        View hotels = menu.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Hotels", ((TextView) hotels.findViewById(R.id.tv_tag_name)).getText().toString());
        hotels.performClick();

        // Travel's pages, on Hotels.
        idleUntil(() -> gateway.pageFragments.length == 2 && "http://content.portal.example/travel/hotels".equals(loaded(gateway, 1)));
        assertEquals(1, gateway.m_fragmentPager.getCurrentItem());

        // Back on the main screen, the menu's shared adapter, kept for the process, holds nothing
        // of the page or its activity.
        DrawerAdapter shared = (DrawerAdapter) menu.getAdapter();
        activity.onBackPressed();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(ISHMainContentActivityTest.current(activity) instanceof MainFragment);
        assertFalse(shared.hasObservers());
        assertSame(activity.getApplicationContext(), shared.context);
    }

    @Test
    public void aLinkToAMenuPageShowsItThereAndOtherLinksOpenAWebPage() throws Exception {
        GatewayFragment gateway = openGateway();
        WebViewWrapperFragment home = (WebViewWrapperFragment) gateway.pageFragments[0];
        // A true result means the home WebView does not load sights itself. Instead the gateway
        // rebuilds with two pages and shows sights at index 0.
        assertTrue(shadowOf(home.webView).getWebViewClient().shouldOverrideUrlLoading(home.webView,
                "http://content.portal.example/travel/sights"));
        idleUntil(() -> gateway.pageFragments.length == 2 && "http://content.portal.example/travel/sights".equals(loaded(gateway, 0)));

        WebViewWrapperFragment sights = (WebViewWrapperFragment) gateway.pageFragments[0];
        // A link outside the menu's pages opens a WebFragment on the activity, with the URL as the
        // first entry of its fragment_string_args array.
        shadowOf(sights.webView).getWebViewClient().shouldOverrideUrlLoading(sights.webView,
                "http://content.portal.example/articles/9");
        activity.getSupportFragmentManager().executePendingTransactions();
        Fragment page = ISHMainContentActivityTest.current(activity);
        assertTrue(page instanceof WebFragment);
        assertEquals("http://content.portal.example/articles/9", page.getArguments().getStringArray("fragment_string_args")[0]);
    }
}
