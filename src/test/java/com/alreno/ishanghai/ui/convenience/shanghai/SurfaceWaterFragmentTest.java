/*
 * Opens the surface-water page by key, with no network signal, and waits until the AMap map shows
 * six markers. It checks the first marker's position to within 1e-6 degrees. A tap on the list
 * button shows the point list, whose first row gives the point's name and its grade as text from a
 * string resource.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.Marker;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import org.junit.Test;

/**
 * The surface water page marks each measuring point on the map where it lies, and its list
 * button lists the points with their grades.
 */
public class SurfaceWaterFragmentTest extends ConvenienceTest {

    @Test
    public void marksThePointsAndListsThem() {
        open("ishanghai:fragment_water_detail");
        // Runs the pending transaction so the map view exists before the lookup below.
        page();
        View root = activity.getWindow().getDecorView();
        AMap map = ((TextureMapView) root.findViewById(R.id.water_quality_distribution_map)).getMap();
        // Markers are added after the data arrive, so the test waits for all six before reading
        // any.
        idleUntil(() -> map.getMapScreenMarkers().size() == 6);
        Marker songpu = map.getMapScreenMarkers().get(0);
        assertEquals(31.133, songpu.getPosition().latitude, 1e-6);
        assertEquals(121.456, songpu.getPosition().longitude, 1e-6);

        root.findViewById(R.id.water_quality_list_btn).performClick();
        ListView list = (ListView) root.findViewById(R.id.water_quality_listview);
        assertEquals(View.VISIBLE, list.getVisibility());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("Songpu Bridge", ((TextView) row.findViewById(R.id.textview_name)).getText().toString());
        // The grade is shown as the surface_water_3 string, not as a bare number.
        assertEquals(root.getContext().getString(com.alreno.icommon.StringResourceIds.surface_water_3),
                ((TextView) row.findViewById(R.id.textview_value)).getText().toString());
    }
}
