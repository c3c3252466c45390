/*
 * Opens the fuel trend by key, with no network signal, and waits until the x axis holds labels.
 * There are eight labels, one per release, so a month with two releases shows twice, as with the
 * two "10" labels. The graphs for the 92 grade and for diesel each hold one value per release,
 * read by reflection from their private values field.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * The fuel trend draws one line per grade over the release months.
 */
public class FuelTrendFragmentTest extends ConvenienceTest {

    @Test
    public void drawsEachGradeOverTheReleases() {
        open("ishanghai:fragment_fuel_trend");
        View root = activity.getWindow().getDecorView();
        // The view is checked for null first, since the page may not yet be inflated; the labels
        // field stays null until data arrive.
        idleUntil(() -> root.findViewById(R.id.fuel_trend_x_axis) != null
                && ReflectionHelpers.getField(root.findViewById(R.id.fuel_trend_x_axis), "labels") != null);
        assertEquals(Arrays.asList("10", "10", "11", "11", "12", "12", "1", "2"),
                ReflectionHelpers.getField(root.findViewById(R.id.fuel_trend_x_axis), "labels"));
        ArrayList<Float> ron92 = ReflectionHelpers.getField(root.findViewById(R.id.fuel_trend_graph02), "values");
        // Eight values match the eight labels, so index 7 is the last release, the month labelled
        // "2".
        assertEquals(8, ron92.size());
        assertEquals(6.54f, ron92.get(7), 0.001f);
        ArrayList<Float> diesel = ReflectionHelpers.getField(root.findViewById(R.id.fuel_trend_graph04), "values");
        assertEquals(5.66f, diesel.get(0), 0.001f);
    }
}
