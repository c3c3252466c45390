/*
 * Checks BusRouteOverlay on a map made from the application context, with no activity: a two-ride
 * bus path is drawn, then the first four marker titles and the polyline count are compared.
 */
package com.alreno.navigation.overlay;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.amap.api.services.busline.BusStationItem;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusStep;
import com.amap.api.services.route.RouteBusLineItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BusRouteOverlayTest {

    /**
     * Builds a step with only a bus line; its line geometry is just the two stations, boarding at
     * from and getting off at to.
     */
    private static BusStep ride(String line, String from, LatLonPoint at, String to, LatLonPoint end) {
        return new BusStep(null, new RouteBusLineItem(line, Arrays.asList(at, end),
                new BusStationItem(from, at), new BusStationItem(to, end)));
    }

    /** Station markers carry the line name without its bracketed direction, if it has one. */
    @Test
    public void stationTitlesWithAndWithoutDirection() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        AMap map = new TextureMapView(context, null).getMap();
        LatLonPoint a = new LatLonPoint(31.2317, 121.4752);
        LatLonPoint b = new LatLonPoint(31.2400, 121.4905);
        LatLonPoint c = new LatLonPoint(31.2397, 121.4998);
        BusPath path = new BusPath(Arrays.asList(ride("71(Yan'an Rd--Bund)", "Renmin Ave", a, "Bund", b),
                ride("Metro Line 2", "East Nanjing Rd", b, "Lujiazui", c)), 900);

        new BusRouteOverlay(context, map, path, a, c).drawRoute();

        List<String> titles = new ArrayList<>();
        for (Marker marker : map.getMapScreenMarkers()) {
            titles.add(marker.getTitle());
        }
        // Each title is the line name, a hyphen and the station name, boarding station before
        // alighting station, ride by ride.
        assertEquals(Arrays.asList("71-Renmin Ave", "71-Bund", "Metro Line 2-East Nanjing Rd", "Metro Line 2-Lujiazui"),
                titles.subList(0, 4));
        // One polyline per ride, two in all.
        assertEquals(2, map.getPolylines().size());
    }
}
