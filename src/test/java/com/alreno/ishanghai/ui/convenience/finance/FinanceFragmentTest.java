/*
 * Checks the finance home against the fake server: setup swaps RxJava's computation scheduler for
 * a TestScheduler, opens the page by its key and fires network signal 1. It then waits until the
 * third strategy row is visible and the Shanghai index text is filled, so both tests start from a
 * loaded page. Because timed work runs on the virtual clock, the quarter-hour reload is driven by
 * advancing that clock rather than by waiting. Teardown resets the RxJava hooks so later tests get
 * real schedulers again. One test reads the market figures, the reload and the forecast link; the
 * other drives the search box and its hint list.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import rx.plugins.RxJavaHooks;
import rx.schedulers.TestScheduler;

/**
 * The finance home shows the indices, the six blocks and the latest strategies from
 * the finance server and loads them again every 15 minutes; its search box suggests stocks and
 * opens the chosen one.
 */
public class FinanceFragmentTest extends ConvenienceTest {

    /**
     * Virtual clock handed to RxJava as its computation scheduler; work scheduled on it runs only
     * when the test advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private View root;

    @Before
    public void openFinance() {
        // Installed before the page opens, so any timer the page sets up while loading already
        // uses the virtual clock.
        RxJavaHooks.setOnComputationScheduler(scheduler -> clock);
        open("ishanghai:fragment_finace_data");
        NetworkCache.publishSignal(1);
        root = activity.getWindow().getDecorView();
        // Strategies and indices are checked separately, so the wait needs both before any
        // assertion reads them.
        idleUntil(() -> root.findViewById(R.id.strategy_info3) != null
                && root.findViewById(R.id.strategy_info3).getVisibility() == View.VISIBLE
                && !text(R.id.sh_index_txt).isEmpty());
    }

    @After
    public void realTime() {
        RxJavaHooks.reset();
    }

    private String text(int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String block(int block, int id) {
        return ((TextView) root.findViewById(block).findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheMarketAndReloadsItEveryQuarterHour() {
        assertEquals("3241.73", text(R.id.sh_index_txt));
        assertEquals("-0.20%", text(R.id.sz_index_change_txt));
        // The blocks are not covered by the setup wait, so the test waits until the drop,
        // group-drop and hot blocks have text before reading the others.
        idleUntil(() -> !block(R.id.stock_drop_layout, R.id.stock_block_content).isEmpty()
                && !block(R.id.stock_group_drop_layout, R.id.stock_block_content).isEmpty()
                && !block(R.id.stock_hot_layout, R.id.stock_block_content).isEmpty());
        assertEquals("Liquor", block(R.id.stock_group_rise_layout, R.id.stock_block_content));
        // With no custom stocks saved, the custom block shows the no_custom_stock string rather
        // than a stock list.
        assertEquals(activity.getString(R.string.no_custom_stock), block(R.id.stock_custom_layout, R.id.stock_block_content));
        assertEquals("SPDB announces dividend",
                ((TextView) root.findViewById(R.id.strategy_info1).findViewById(R.id.strategy_header)).getText().toString());
        assertEquals("03-01 09:30",
                ((TextView) root.findViewById(R.id.strategy_info1).findViewById(R.id.strategy_time)).getText().toString());

        // Counts the index requests so far; after 15 virtual minutes at least one more must
        // arrive, which shows the page reloads on the quarter hour.
        int loads = server.received("/portalmobile/api/index.json").size();
        clock.advanceTimeBy(15, TimeUnit.MINUTES);
        idleUntil(() -> server.received("/portalmobile/api/index.json").size() > loads);

        // The forecast button opens a web page, whose URL webPage() reads as the first string
        // argument.
        root.findViewById(R.id.stock_forecast).performClick();
        assertEquals("http://m.91zhitou.com/prediction/index", webPage());
    }

    @Test
    public void searchesStocksAndOpensTheChosenOne() {
        EditText search = (EditText) root.findViewById(R.id.stock_search_edit);
        ListView hints = (ListView) root.findViewById(R.id.search_hint_list);
        // Pressing search with an empty box only shows the stock-code error toast, and the finance
        // page stays on top.
        root.findViewById(R.id.stock_search_btn).performClick();
        assertEquals(activity.getString(R.string.finance_message_error_stock_code), ShadowToast.getTextOfLatestToast());
        assertTrue(page() instanceof FinanceFragment);

        search.setText("bank");
        idleUntil(() -> hints.getVisibility() == View.VISIBLE && hints.getAdapter().getCount() > 0);
        int searches = server.received("/portalmobile/api/company/search.json").size();
        // Blank input (one space) hides the hints at once and sends no search, so the request
        // count taken above must not change.
        search.setText(" ");
        assertEquals(View.GONE, hints.getVisibility());
        assertEquals(searches, server.received("/portalmobile/api/company/search.json").size());

        search.setText("bank");
        idleUntil(() -> hints.getVisibility() == View.VISIBLE);
        View row = hints.getAdapter().getView(0, null, hints);
        assertEquals("601328_SH", ((TextView) row.findViewById(R.id.stock_code)).getText().toString());
        assertEquals("Bank of Communications", ((TextView) row.findViewById(R.id.stock_name)).getText().toString());
        // Clicking hint 0 opens the evaluation page for that row's code, 601328_SH, carried as the
        // secu parameter.
        shadowOf(hints).performItemClick(0);
        assertEquals("http://m.91zhitou.com/evaluate?secu=601328_SH", webPage());
    }
}
