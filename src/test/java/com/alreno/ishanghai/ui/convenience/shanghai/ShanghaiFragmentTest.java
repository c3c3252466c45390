/*
 * Opens ShanghaiFragment directly, fires network signal 1 and waits until all seven detail cards
 * are visible, then checks a few values. The stock card stays GONE, and the lottery result carries
 * one badge per drawn number. A pull to refresh is simulated by calling the layout's listener,
 * which must produce exactly seven more city-data requests. Last, the video image, the weather
 * tile and grid tile 1 each open their own page.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;
import com.alreno.ishanghai.view.span.CircleBadgeSpan;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

/**
 * The Shanghai page fills a detail card for each kind of city data once the portal has
 * signed in, reloads on a pull, and its tiles, grid and video image open their pages.
 */
public class ShanghaiFragmentTest extends ConvenienceTest {

    @Test
    public void fillsTheCardsRefreshesAndOpensThePages() {
        open(new ShanghaiFragment());
        NetworkCache.publishSignal(1);
        View root = activity.getWindow().getDecorView();
        // These seven cards are the ones the refresh count below matches, seven requests per load.
        int[] cards = {R.id.detail_car_plate, R.id.detail_fuel, R.id.detail_road_closure, R.id.detail_necessity,
                R.id.detail_traffic, R.id.detail_water, R.id.detail_lottery};
        idleUntil(() -> {
            for (int card : cards) {
                if (root.findViewById(card).getVisibility() != View.VISIBLE) {
                    return false;
                }
            }
            return true;
        });
        assertEquals("87,800", text(root, R.id.plate_price_last_month));
        assertEquals("6.54", text(root, R.id.gas_no_92_value));
        // The stock card is hidden with this data.
        assertEquals(View.GONE, root.findViewById(R.id.detail_stock).getVisibility());
        // Each drawn number, the extra one included, has its own badge.
        Spanned balls = (Spanned) ((TextView) root.findViewById(R.id.ssq_result)).getText();
        // Seven badges, each covering two characters, so each number is written with two digits.
        CircleBadgeSpan[] badges = balls.getSpans(0, balls.length(), CircleBadgeSpan.class);
        assertEquals(7, badges.length);
        for (CircleBadgeSpan badge : badges) {
            assertEquals(2, balls.getSpanEnd(badge) - balls.getSpanStart(badge));
        }

        // received takes a pattern, so ".*" counts every request under the city-data path.
        int loads = server.received("/api/info/shanghai/.*").size();
        // The refresh listener is taken from SwipeRefreshLayout's private mListener field and its
        // onRefresh is called, the same call a pull makes.
        SwipeRefreshLayout refresh = (SwipeRefreshLayout) root.findViewById(R.id.swipe_refresh_layout);
        ((SwipeRefreshLayout.OnRefreshListener) ReflectionHelpers.getField(refresh, "mListener")).onRefresh();
        // Exactly seven more, so a refresh that dropped a card or fetched one twice fails the
        // wait.
        idleUntil(() -> server.received("/api/info/shanghai/.*").size() == loads + 7);

        root.findViewById(R.id.img_hailiangshipin).performClick();
        assertEquals("http://h.tv189.com/ishtest", webPage());
        // Back from the web page; page() runs the pop before the weather tile is looked up.
        activity.popBackStack();
        page();
        root.findViewById(R.id.layout_weather).performClick();
        assertTrue(page() instanceof WeatherDetailFragment);
        activity.popBackStack();
        assertTrue(page() instanceof ShanghaiFragment);
        RecyclerView grid = (RecyclerView) root.findViewById(R.id.recycler_shanghai_infos);
        // Grid holders bind after layout, so the test waits for position 1 before tapping it to
        // reach the fuel trend.
        idleUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertTrue(page() instanceof FuelTrendFragment);
    }

    /**
     * Package-visible helper that reads a TextView's text by id.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
