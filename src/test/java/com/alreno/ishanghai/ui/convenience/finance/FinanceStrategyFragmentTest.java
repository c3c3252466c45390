/*
 * Opens the finance home, fires network signal 1 and waits for its third strategy row, then taps
 * the strategy header to reach FinanceStrategyFragment. The fake data give four strategies; the
 * test reads row 1's header and clicks it, which puts the report page for that strategy on top.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import org.junit.Test;

/**
 * The strategy header of the finance home opens every strategy, and a strategy opens its
 * page by its type.
 */
public class FinanceStrategyFragmentTest extends ConvenienceTest {

    @Test
    public void listsTheStrategiesAndOpensOne() {
        open("ishanghai:fragment_finace_data");
        NetworkCache.publishSignal(1);
        View root = activity.getWindow().getDecorView();
        idleUntil(() -> root.findViewById(R.id.strategy_info3) != null
                && root.findViewById(R.id.strategy_info3).getVisibility() == View.VISIBLE);

        root.findViewById(R.id.layout_strategy_header).performClick();
        assertTrue(page() instanceof FinanceStrategyFragment);
        ListView list = (ListView) root.findViewById(R.id.strategy_list_view);
        // The list holds every strategy the server returns, four here, not only the three shown on
        // the home.
        assertEquals(4, list.getAdapter().getCount());
        View row = list.getAdapter().getView(1, null, list);
        assertEquals("Liquor makers lead the market", ((TextView) row.findViewById(R.id.strategy_header)).getText().toString());
        // Goes through the list's item click listener as a real tap would; the page then on top is
        // row 1's report page.
        shadowOf(list).performItemClick(1);
        assertEquals("http://m.91zhitou.com/recomd/report/124", webPage());
    }
}
