/*
 * Tests the network tab, the first child fragment of MainFragment, in two network setups.
 * onPartnerWifi joins the 'portal-test' Wi-Fi, and onMobileData fakes an LTE mobile connection
 * that WifiNetworkManager reads. Both go through networkTab, which logs in the seeded account,
 * starts the activity and keeps it in the activity field. The tests cover the current-site card,
 * nearby sites sorted by distance and their map, the promotion tiles and more-infos grid, and site
 * rating. They check each against requests the stub server recorded; the AMap location is reset
 * after each test.
 */
package com.alreno.ishanghai.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.fragments.MainFragment;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.lang.reflect.Field;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

public class NewNetworkFragmentTest extends AppTest {

    /**
     * Written by networkTab; each test reads it only after its helper has returned.
     */
    private ISHMainContentActivity activity;

    @After
    public void upToDate() {
        // Clears any location set during the test, before the version-check cleanup that every
        // activity test here shares.
        AMapLocationClient.setLocation(null);
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /** The app started on the partner Wi-Fi, logged in at its portal with the seeded account. */
    private NewNetworkFragment onPartnerWifi() {
        Wifi.connect("portal-test");
        return networkTab();
    }

    /**
     * The app started on mobile data with the seeded account: the host's network as the app reads
     * it (WifiNetworkManager is given this test's application, as in Wifi.connect) and the
     * system's announcement of it.
     */
    private NewNetworkFragment onMobileData() throws ReflectiveOperationException {
        Context app = RuntimeEnvironment.getApplication();
        // A fixed ANDROID_ID is stored first. The shadow connectivity manager then reports a
        // connected TYPE_MOBILE network of subtype LTE as the active one.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e3c0ffee0d00d");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_MOBILE,
                        TelephonyManager.NETWORK_TYPE_LTE, true, NetworkInfo.State.CONNECTED));
        // The static instance is cleared by reflection and rebuilt with init, so the manager reads
        // the connectivity just set. The sticky broadcast then announces it.
        Field instance = WifiNetworkManager.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        WifiNetworkManager.init(app);
        app.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        NewNetworkFragment tab = networkTab();
        // The title switching to network_3g4g confirms the tab took the mobile state before the
        // test goes on.
        idleUntil(() -> title(tab).equals(activity.getString(R.string.network_3g4g)));
        return tab;
    }

    private NewNetworkFragment networkTab() {
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        activity = ISHMainContentActivityTest.start();
        MainFragment main = (MainFragment) ISHMainContentActivityTest.current(activity);
        // Index 0 of MainFragment's child fragments is taken as the network tab; the cast fails if
        // another fragment comes first.
        return (NewNetworkFragment) main.getChildFragmentManager().getFragments().get(0);
    }

    private static String title(NewNetworkFragment tab) {
        return text(tab.getView(), R.id.tv_network_title);
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * A RecyclerView has no holder for a position that is not laid out, so this waits for one
     * before returning its item view.
     */
    private static View row(RecyclerView list, int position) {
        idleUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void currentSiteDetailOnThePartnerWifi() {
        NewNetworkFragment tab = onPartnerWifi();
        View view = tab.getView();

        // The title turns to the site name once the site detail arrives. The rating is compared
        // with zero tolerance, the Wi-Fi block must be visible, and the reconnect text must stay
        // gone.
        idleUntil(() -> title(tab).equals("People's Square"));
        assertEquals(4.5f, ((RatingBar) view.findViewById(R.id.rating_network)).getRating(), 0f);
        assertEquals("50M", text(view, R.id.tv_bind_width));
        assertEquals(activity.getString(R.string.netspeed_fine), text(view, R.id.tv_net_speed));
        assertEquals("China Telecom", text(view, R.id.tv_wifi_name));
        assertEquals("portal-test", text(view, R.id.tv_wifi_ssid_name));
        assertEquals(View.VISIBLE, view.findViewById(R.id.layout_network_wifi).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.tv_wifi_reconnect_center).getVisibility());
    }

    @Test
    public void nearbySitesByDistanceOpenTheSiteMap() throws Exception {
        // One fix is set before the tab starts and another after it. The nearby-sites request must
        // carry the second.
        WifiMapFragmentTest.locateAt(31.2290, 121.4700);
        NewNetworkFragment tab = onMobileData();
        RecyclerView list = tab.getView().findViewById(R.id.recycler_site_around);

        // The next fix, on mobile data, asks for the sites near it.
        WifiMapFragmentTest.locateAt(31.2310, 121.4748);
        idleUntil(() -> list.getAdapter().getItemCount() == 4);
        JsonObject body = server.received("/api/sites/near").get(0).json(JsonObject.class);
        JsonArray point = body.getAsJsonObject("geometry").getAsJsonArray("coordinates");
        // Coordinates are longitude then latitude, as in GeoJSON: 121.4748 first, then 31.2310.
        // The radius is 1000 with unit m.
        assertEquals(121.4748, point.get(0).getAsDouble(), 1e-9);
        assertEquals(31.2310, point.get(1).getAsDouble(), 1e-9);
        assertEquals(1000, body.get("distance").getAsInt());
        assertEquals("m", body.get("unit").getAsString());
        // Each row's distance has the meter suffix and commas removed before parsing, so a row
        // reading 1,250 plus the suffix gives 1250. Each must be at least the one before, and
        // starting at -1 lets the first row pass.
        int previous = -1;
        for (int i = 0; i < 4; i++) {
            String distance = text(row(list, i), R.id.tv_distance).replace(activity.getString(R.string.meter), "").replace(",", "");
            assertTrue(Integer.parseInt(distance) >= previous);
            previous = Integer.parseInt(distance);
        }
        assertEquals("People's Square", text(row(list, 0), R.id.tv_site_name));

        // The nearest site opens NetworkMapFragment. Marker 0 is the site at 31.2317, 121.4752,
        // and marker 1 sits at the latitude of the second fix, 31.2310.
        row(list, 0).performClick();
        idleUntil(() -> ISHMainContentActivityTest.current(activity) instanceof NetworkMapFragment);
        AMap map = ((TextureMapView) ISHMainContentActivityTest.current(activity).getView()
                .findViewById(R.id.amap_view_network)).getMap();
        List<Marker> markers = map.getMapScreenMarkers();
        assertEquals("People's Square", markers.get(0).getTitle());
        assertEquals(31.2317, markers.get(0).getPosition().latitude, 1e-9);
        assertEquals(121.4752, markers.get(0).getPosition().longitude, 1e-9);
        assertEquals(31.2310, markers.get(1).getPosition().latitude, 1e-9);
    }

    @Test
    public void promotionsPagerTilesAndMoreInfos() throws Exception {
        NewNetworkFragment tab = onMobileData();
        View view = tab.getView();
        RecyclerView tiles = view.findViewById(R.id.recycler_block_infos);

        // The primary pager must hold 9 pages and tile 0 read Finance. Tile 3 is the other_more
        // entry, and both promotion images must have been requested.
        idleUntil(() -> ((android.support.v4.view.ViewPager) view.findViewById(R.id.viewpager_promotion_primary))
                .getAdapter().getCount() == 9 && text(row(tiles, 0), R.id.tiny_info_text).equals("Finance"));
        assertEquals("Weather", text(row(tiles, 1), R.id.tiny_info_text));
        assertEquals(activity.getString(R.string.other_more), text(row(tiles, 3), R.id.tiny_info_text));
        idleUntil(() -> server.received("/api/promotions/promo-museum/image").size() > 0
                && server.received("/api/promotions/gas_secondary/image").size() > 0);

        // The more tile opens MoreInfosFragment, whose grid must reach 9 items with Lottery at
        // index 8 and Surface water before it.
        row(tiles, 3).performClick();
        idleUntil(() -> ISHMainContentActivityTest.current(activity) instanceof MoreInfosFragment);
        RecyclerView grid = ISHMainContentActivityTest.current(activity).getView().findViewById(R.id.recycler_shanghai_infos);
        idleUntil(() -> grid.getAdapter().getItemCount() == 9 && text(row(grid, 8), R.id.tiny_info_text).equals("Lottery"));
        assertEquals("Surface water", text(row(grid, 7), R.id.tiny_info_text));
    }

    @Test
    public void rateTheCurrentSite() {
        NewNetworkFragment tab = onPartnerWifi();
        idleUntil(() -> title(tab).equals("People's Square"));

        // The dialog is a DialogFragment added to the tab's child manager under the tag
        // NetworkRatingDialog, and its location line names the current site.
        tab.getView().findViewById(R.id.tv_mark_btn).performClick();
        idleUntil(() -> tab.getChildFragmentManager().findFragmentByTag("NetworkRatingDialog") != null);
        View dialog = ((DialogFragment) tab.getChildFragmentManager().findFragmentByTag("NetworkRatingDialog")).getView();
        assertTrue(text(dialog, R.id.tv_current_location).contains("People's Square"));
        ((RatingBar) dialog.findViewById(R.id.rating_value_bar)).setRating(2);
        dialog.findViewById(R.id.btn_rating_submit).performClick();

        // The success toast marks the end of the submit. The request body carries site code
        // SH-0001 and the chosen rating 2.
        idleUntil(() -> activity.getString(R.string.rating_success).equals(ShadowToast.getTextOfLatestToast()));
        JsonObject rating = server.received("/api/ranking/site/rank").get(0).json(JsonObject.class);
        assertEquals("SH-0001", rating.get("siteCode").getAsString());
        assertEquals(2, rating.get("rank").getAsInt());
    }

    /** Off the partner network there is no current site to rate. */
    @Test
    public void noRatingWithoutACurrentSite() throws Exception {
        // On mobile data the button only shows no_enough_info_for_rating, and zero requests on the
        // rank endpoint show nothing was sent.
        NewNetworkFragment tab = onMobileData();
        tab.getView().findViewById(R.id.tv_mark_btn).performClick();
        assertEquals(activity.getString(R.string.no_enough_info_for_rating), ShadowToast.getTextOfLatestToast());
        assertEquals(0, server.received("/api/ranking/site/rank").size());
    }
}
