/*
 * Drives the Wi-Fi hotspot map end to end in Robolectric. A location fix and a canned walking
 * route are set up first. The app is then started, and the test clicks from the main fragment's
 * nearby-sites title to the network page, confirms the dialog and lands on the map page. It waits
 * for the map and list to fill from app/wifi.json, opens the list tab and taps the first row to
 * get a walking route. Finally it moves the fix and checks that the locate icon recentres the
 * camera, while upToDate clears the static fix and the version check after each test.
 */
package com.alreno.ishanghai.ui.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.location.LocationSource;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.fragments.MainFragment;
import com.alreno.testing.AppTest;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkStep;

import java.util.Arrays;
import java.util.Collections;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class WifiMapFragmentTest extends AppTest {

    /** A fix at (latitude, longitude), as the AMap location stand-in reports it. */
    static void locateAt(double latitude, double longitude) {
        // Grants fine location on the Robolectric application first, then publishes the fix
        // through AMapLocationClient's static setter; the fix stays set for the whole process
        // until upToDate clears it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        AMapLocation fix = new AMapLocation("gps");
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // The fix carries the current time; the test later waits for LocationSource to hand this
        // fix back as its valid location.
        fix.setTime(System.currentTimeMillis());
        AMapLocationClient.setLocation(fix);
    }

    @After
    public void upToDate() {
        // Clears the static fix so the next test starts without a location.
        AMapLocationClient.setLocation(null);
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /**
     * Matches by title prefix rather than equality, so a title that starts with the site name and
     * goes on still counts; markers with no title are skipped.
     */
    private static boolean hasMarker(AMap map, String name) {
        for (Marker marker : map.getMapScreenMarkers()) {
            if (marker.getTitle() != null && marker.getTitle().startsWith(name)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void hotspotMapFromTheNetworkPage() {
        locateAt(31.2310, 121.4748);
        // One canned path of one step, walking from the fix (31.2310, 121.4748) a little north to
        // (31.2317, 121.4752), with 120 as its last argument; a row click later draws this as the
        // polyline.
        RouteSearch.setWalkResponse(AMapException.CODE_AMAP_SUCCESS, Collections.singletonList(new WalkPath(
                Collections.singletonList(new WalkStep("Walk north", Arrays.asList(
                        new LatLonPoint(31.2310, 121.4748), new LatLonPoint(31.2317, 121.4752)))), 120)));
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();

        // The network tab's nearby-sites title opens the network page; off the partner network,
        // its map thumbnail asks before loading site data.
        MainFragment main = (MainFragment) ISHMainContentActivityTest.current(activity);
        // The first child fragment of the main fragment holds the network tab's views, including
        // the nearby-sites title.
        main.getChildFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_near_site).performClick();
        idleUntil(() -> ISHMainContentActivityTest.current(activity) instanceof NetworkFragment);
        NetworkFragment network = (NetworkFragment) ISHMainContentActivityTest.current(activity);
        network.getView().findViewById(R.id.network_map_thumb_layout).performClick();
        // The confirm dialog is added asynchronously, so its tag is awaited before its positive
        // button is clicked.
        idleUntil(() -> network.getChildFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        ((DialogFragment) network.getChildFragmentManager().findFragmentByTag("ConfirmDialog"))
                .getView().findViewById(R.id.btn_positive).performClick();
        idleUntil(() -> ISHMainContentActivityTest.current(activity) instanceof WifiMapFragment);
        View page = ISHMainContentActivityTest.current(activity).getView();
        AMap map = ((TextureMapView) page.findViewById(R.id.amap_view)).getMap();
        RecyclerView list = page.findViewById(R.id.site_list_view);

        // app/wifi.json: the sites around the fix are drawn and listed nearest first, with metres.
        idleUntil(() -> hasMarker(map, "People's Square") && list.getAdapter().getItemCount() > 0);
        // At least one request to app/wifi.json shows the sites came from the server; Century
        // Park, unlike the site near the fix, must not be drawn.
        assertTrue(server.received("/app/wifi.json").size() > 0);
        assertFalse(hasMarker(map, "Century Park"));
        // Switches to the list tab so its rows are bound and can be found by adapter position.
        page.findViewById(R.id.site_list_tab).findViewById(R.id.map_tab_button_text).performClick();
        idleUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        String name = ((TextView) row.findViewById(R.id.site_name_txt)).getText().toString();
        // Either of the two nearest sites may come first, so both are accepted; the failure
        // message is the name actually found.
        assertTrue(name, name.equals("People's Square") || name.equals("Shanghai Grand Theatre"));
        assertTrue(((TextView) row.findViewById(R.id.site_distance_txt)).getText().toString()
                .endsWith(activity.getString(R.string.meter)));

        // A nearby site gets a walking route on the map tab.
        row.performClick();
        // A polyline appears only once the walk route result has been drawn on the map.
        idleUntil(() -> !map.getPolylines().isEmpty());
        assertEquals(View.VISIBLE, page.findViewById(R.id.amap_view_wrapper).getVisibility());
        assertEquals(activity.getString(R.string.search_route_finished), ShadowToast.getTextOfLatestToast());

        // Locate centres the map on the current fix.
        locateAt(31.2290, 121.4760);
        // Waits until LocationSource reports the new latitude, so the locate click reads the new
        // fix and not the earlier one.
        idleUntil(() -> LocationSource.getInstance().getValidLocation() != null
                && LocationSource.getInstance().getValidLocation().getLatitude() == 31.2290);
        page.findViewById(R.id.location_set_icon).performClick();
        // Coordinates are compared within 1e-9, while the zoom must be exactly 17.
        assertEquals(31.2290, map.getCameraPosition().target.latitude, 1e-9);
        assertEquals(121.4760, map.getCameraPosition().target.longitude, 1e-9);
        assertEquals(17f, map.getCameraPosition().zoom, 0f);
    }
}
