/*
 * Opens the weather detail by key, with no network signal, and waits for six air-quality sites and
 * a current temperature of 12. It checks the weather text and the average site name. It then draws
 * the hourly and daily graph views onto bitmaps, so their drawing code, icons included, runs and
 * the test fails if it throws.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import org.junit.Test;

/**
 * The weather page shows the Shanghai weather and the air quality of every site, and draws
 * its hourly and daily graphs with their weather icons.
 */
public class WeatherDetailFragmentTest extends ConvenienceTest {

    @Test
    public void showsWeatherAndAirQuality() {
        open("ishanghai:fragment_weather_detail");
        View root = activity.getWindow().getDecorView();
        // Waits on the site count and the temperature together before asserting on either.
        idleUntil(() -> root.findViewById(R.id.aqi_site_list) != null
                && ((ListView) root.findViewById(R.id.aqi_site_list)).getAdapter().getCount() == 6
                && "12".equals(text(root, R.id.textview_current_temperature)));
        assertEquals("Sunny", text(root, R.id.textview_weather_detail));
        assertEquals("Shanghai", text(root, R.id.aqi_average_name));
        for (int id : new int[]{R.id.view_day_curve_pic, R.id.view_week_curve_pic}) {
            View graph = root.findViewById(id);
            // Drawing goes to an offscreen bitmap of the view's size; Bitmap.createBitmap throws
            // for a width or height of zero, so each graph must have been laid out with a real
            // size.
            graph.draw(new Canvas(Bitmap.createBitmap(graph.getWidth(), graph.getHeight(), Bitmap.Config.ARGB_8888)));
        }
    }

    /**
     * Same TextView reader as the Shanghai page test, kept local to this class.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
