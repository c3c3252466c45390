package com.alreno.ishanghai.ui.gateway;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import org.junit.After;
import org.junit.Test;

public class GatewayFragmentTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    private static String loaded(GatewayFragment gateway, int page) {
        WebViewWrapperFragment wrapper = (WebViewWrapperFragment) gateway.pageFragments[page];
        return wrapper == null || wrapper.webView == null ? null : shadowOf(wrapper.webView).getLastLoadedUrl();
    }

    @Test
    public void drawerMenuFromTheServerOpensItsPages() {
        Wifi.connect("home");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();

        // The way a promotion link names a screen.
        activity.showFragment("ishanghai:fragment_gateway");
        activity.getSupportFragmentManager().executePendingTransactions();
        GatewayFragment gateway = (GatewayFragment) ISHMainContentActivityTest.current(activity);
        idleUntil(() -> "http://content.portal.example/".equals(loaded(gateway, 0)));

        RecyclerView menu = gateway.getView().findViewById(R.id.menu_item_grid);
        idleUntil(() -> menu.getAdapter().getItemCount() == 5 && menu.findViewHolderForAdapterPosition(3) != null);
        assertEquals(1, server.received("/api/content/nav").size());
        gateway.getView().findViewById(R.id.image_menu).performClick();
        View hotels = menu.findViewHolderForAdapterPosition(3).itemView;
        assertEquals("Hotels", ((TextView) hotels.findViewById(R.id.tv_tag_name)).getText().toString());
        hotels.performClick();

        // Travel's pages, on Hotels.
        idleUntil(() -> gateway.pageFragments.length == 2 && "http://content.portal.example/travel/hotels".equals(loaded(gateway, 1)));
        assertEquals(1, gateway.m_fragmentPager.getCurrentItem());
    }
}
