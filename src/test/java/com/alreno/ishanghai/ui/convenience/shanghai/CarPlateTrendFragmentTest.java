/*
 * Opens the car-plate trend by key, fires network signal 1 and waits until the second chart axis
 * has labels. It then reads private label and value lists from the chart views by reflection. Ten
 * auction months are split five per page, one page per axis, in the order asserted, and the first
 * blue value is checked on page one's graph.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * Once the portal has signed in, the car-plate trend draws the auction months on two pages.
 */
public class CarPlateTrendFragmentTest extends ConvenienceTest {

    @Test
    public void drawsTheMonthsOnTwoPages() {
        open("ishanghai:fragment_carplate");
        NetworkCache.publishSignal(1);
        View root = activity.getWindow().getDecorView();
        // The topLabels field stays null until the axis has been given data, so a non-null list on
        // axis 2 means both pages are filled.
        idleUntil(() -> labels(root, R.id.car_plate_trend_x_axis2) != null);
        assertEquals(Arrays.asList("2", "3", "1", "12", "11"), labels(root, R.id.car_plate_trend_x_axis1));
        assertEquals(Arrays.asList("10", "9", "8", "7", "6"), labels(root, R.id.car_plate_trend_x_axis2));
        // blueValues is a private list of the graph view and is read by reflection; its first
        // value is 4.04, compared within 0.001 because it is a float.
        ArrayList<Float> rates = ReflectionHelpers.getField(root.findViewById(R.id.car_plate_trend_graph1), "blueValues");
        assertEquals(4.04f, rates.get(0), 0.001f);
    }

    private static ArrayList<String> labels(View root, int axis) {
        return ReflectionHelpers.getField(root.findViewById(axis), "topLabels");
    }
}
