/*
 * Covers the ranked lists behind the finance blocks. After the home loads, tapping the hot block
 * opens a StockListFragment of ten stocks, and row 0 opens that stock's page with a user id
 * appended. Two back steps return to the finance home, where the group-rise block opens a list of
 * groups. A group row pops up the group's member stocks instead of opening a page; choosing a
 * member opens its stock page and closes the popup.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alreno.icommon.cache.NetworkCache;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import org.junit.Test;

/**
 * A finance block opens its ranked list; a stock row opens the stock's page, and a group row
 * pops up the group's stocks.
 */
public class StockListFragmentTest extends ConvenienceTest {

    /**
     * Builds a fresh adapter view for the row, so it reads what the adapter binds even for rows
     * that are not laid out.
     */
    private static String cell(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listsRankedStocksAndGroups() {
        open("ishanghai:fragment_finace_data");
        NetworkCache.publishSignal(1);
        View root = activity.getWindow().getDecorView();
        // Waits only for the hot and group-rise blocks, the two this test taps.
        idleUntil(() -> root.findViewById(R.id.stock_hot_layout) != null
                && !((TextView) root.findViewById(R.id.stock_hot_layout).findViewById(R.id.stock_block_content)).getText().toString().isEmpty()
                && !((TextView) root.findViewById(R.id.stock_group_rise_layout).findViewById(R.id.stock_block_content)).getText().toString().isEmpty());

        root.findViewById(R.id.stock_hot_layout).performClick();
        assertTrue(page() instanceof StockListFragment);
        ListView list = (ListView) root.findViewById(R.id.stock_list_view);
        assertEquals(10, list.getAdapter().getCount());
        assertEquals("600000", cell(list, 0, R.id.stock_code_txt));
        shadowOf(list).performItemClick(0);
        // Only the prefix is asserted, so the uid value is never checked.
        assertTrue(webPage().startsWith("http://m.91zhitou.com/stock/index?secu=600000_SH&from=ishanghai&uid="));

        // The first pop drops the stock web page and the second the stock list, leaving the
        // finance home; each page() call runs the pending transaction before the next step.
        activity.popBackStack();
        page();
        activity.popBackStack();
        page();
        root.findViewById(R.id.stock_group_rise_layout).performClick();
        page();
        ListView groups = (ListView) root.findViewById(R.id.stock_list_view);
        assertEquals("Liquor", cell(groups, 0, R.id.group_name_txt));
        // The row click below needs rows that have been laid out, so the test waits until the list
        // has children.
        idleUntil(() -> groups.getChildCount() > 0);
        shadowOf(groups).performItemClick(0);
        // The popup appears after the click is handled, so the test waits until the application
        // records a popup and it is showing.
        idleUntil(() -> shadowOf(activity.getApplication()).getLatestPopupWindow() != null && shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
        PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
        ListView members = (ListView) popup.getContentView().findViewById(R.id.stock_list);
        assertEquals("Kweichow Moutai", cell(members, 0, R.id.ttm_txt1));
        shadowOf(members).performItemClick(0);
        assertTrue(webPage().startsWith("http://m.91zhitou.com/stock/index?secu=600519_SH&"));
        // Choosing a member dismisses the popup as it opens the stock page.
        assertTrue(!popup.isShowing());
    }
}
