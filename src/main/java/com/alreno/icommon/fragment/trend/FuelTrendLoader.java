/*
 * Draws four fuel price lines and their month axis from a single web service request. load sends
 * the request through ImageLoader, and FuelTrendSubscriber hands a successful result back to show.
 * show turns each FuelData record, in record order, into one month label, one year and one value
 * per line. The graphs, COLORS and the four getters in show line up by index, so the order of all
 * three must change together.
 */
package com.alreno.icommon.fragment.trend;

import android.app.Activity;
import android.view.View;

import com.alreno.icommon.ColorRes;
import com.alreno.icommon.ViewIds;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.fragment.renderer.FuelTrendGraph;
import com.alreno.icommon.fragment.renderer.FuelTrendXAxis;
import com.alreno.icommon.jsondata.shanghai.FuelData;
import com.alreno.icommon.jsondata.shanghai.FuelTrendData;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Fills the fuel trend screen of root: GET api/info/shanghai/fuel_trend on the web service (the
 * fuel prices of the past releases, oldest first, as {"data":[FuelData...]}) gives one line per
 * grade (89, 92, 95, diesel) and an x axis of release months with the year where it changes.
 */
public class FuelTrendLoader {

    /**
     * Kept half an hour, like the other Shanghai data.
     */
    private static final int CACHE_MS = 30 * 60 * 1000;
    /**
     * Colour i goes to graph i, so there must be at least as many colours as graphs.
     */
    private static final int[] COLORS = {ColorRes.default_orange, ColorRes.default_pink, ColorRes.default_blue,
            ColorRes.default_green};

    /**
     * Fixed at four, one for each grade getter in show.
     */
    private final FuelTrendGraph[] graphs = new FuelTrendGraph[4];
    /**
     * Receives the month labels together with their years.
     */
    private final FuelTrendXAxis xAxis;

    /**
     * All five views must exist in root with these types, or the casts throw.
     */
    public FuelTrendLoader(Activity activity, View root) {
        graphs[0] = (FuelTrendGraph) root.findViewById(ViewIds.fuel_trend_graph01);
        graphs[1] = (FuelTrendGraph) root.findViewById(ViewIds.fuel_trend_graph02);
        graphs[2] = (FuelTrendGraph) root.findViewById(ViewIds.fuel_trend_graph03);
        graphs[3] = (FuelTrendGraph) root.findViewById(ViewIds.fuel_trend_graph04);
        xAxis = (FuelTrendXAxis) root.findViewById(ViewIds.fuel_trend_x_axis);
    }

    public void load(boolean useCache) {
        // The cache age and the caller's useCache flag are passed through, and the result arrives
        // via FuelTrendSubscriber.
        ImageLoader.getInstance().fetch("api/info/shanghai/fuel_trend", FuelTrendData.class, null, CACHE_MS, useCache)
                .subscribe(new FuelTrendSubscriber(this));
    }

    void show(FuelTrendData trend) {
        // When there is no response, or hasData is false, show returns before touching the views,
        // so the graphs keep what they drew.
        if (trend == null || !trend.hasData()) {
            return;
        }
        // One Calendar, in the default time zone, is reused for every release date.
        Calendar calendar = Calendar.getInstance();
        ArrayList<String> months = new ArrayList<>();
        ArrayList<Integer> years = new ArrayList<>();
        ArrayList<ArrayList<Float>> lines = new ArrayList<>();
        for (int i = 0; i < graphs.length; i++) {
            lines.add(new ArrayList<Float>());
        }
        for (FuelData fuel : trend.getData()) {
            calendar.setTime(fuel.getRelease());
            // Calendar.MONTH counts from 0, so a March release gives 2 and the label "3".
            months.add(String.valueOf(calendar.get(Calendar.MONTH) + 1));
            // Years are kept as numbers beside the labels, and setLabels receives both lists in
            // step.
            years.add(calendar.get(Calendar.YEAR));
            lines.get(0).add(fuel.getRon89());
            lines.get(1).add(fuel.getRon92());
            lines.get(2).add(fuel.getRon95());
            lines.get(3).add(fuel.getDiesel());
        }
        // Each graph gets its own list, whose values follow the order of the records.
        for (int i = 0; i < graphs.length; i++) {
            graphs[i].setData(lines.get(i), COLORS[i]);
        }
        // The x axis is set after the graphs, from the same records in the same order.
        xAxis.setLabels(months, years);
    }
}
