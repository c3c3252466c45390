/*
 * Opens the Shanghai page, clicks a grid tile by adapter position and waits for the KPI detail
 * list to get its adapter. Position 3 yields the necessity prices: six rows with name and grade
 * columns under the necessity title. Position 2 yields the road closures: four rows, where the two
 * closures on one road and side are merged into a single row listing both parts.
 */
package com.alreno.ishanghai.ui.convenience.shanghai;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.ConvenienceTest;

import org.junit.Test;

/**
 * A KPI item of the Shanghai grid lists its data, one row per entry.
 */
public class KPIListFragmentTest extends ConvenienceTest {

    /**
     * Shared by both tests; the returned decor view stays valid for reading the detail page that
     * replaces the grid.
     */
    private View openFromGrid(int position) {
        open(new ShanghaiFragment());
        View root = activity.getWindow().getDecorView();
        RecyclerView grid = (RecyclerView) root.findViewById(R.id.recycler_shanghai_infos);
        // The grid binds its holders only after layout, so the test waits for the one at this
        // position before clicking it.
        idleUntil(() -> grid.findViewHolderForAdapterPosition(position) != null);
        grid.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Runs the pending transaction so the detail list exists before the wait reads its
        // adapter.
        page();
        idleUntil(() -> ((ListView) root.findViewById(R.id.kpi_detail_listview)).getAdapter() != null);
        return root;
    }

    private static String cell(ListView list, int row, int id) {
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(id)).getText().toString();
    }

    @Test
    public void listsTheNecessityPrices() {
        View root = openFromGrid(3);
        ListView list = (ListView) root.findViewById(R.id.kpi_detail_listview);
        assertEquals(6, list.getAdapter().getCount());
        assertEquals("Pork", cell(list, 0, R.id.textview_name));
        assertEquals("Lean", cell(list, 0, R.id.textview_grade));
        assertEquals(root.getContext().getString(R.string.necessity_text),
                ((TextView) root.findViewById(R.id.fragment_title_txt)).getText().toString());
    }

    /** The closures of one road and side are one row, listing all their parts. */
    @Test
    public void mergesTheClosuresOfOneRoadSide() {
        ListView list = (ListView) openFromGrid(2).findViewById(R.id.kpi_detail_listview);
        assertEquals(4, list.getAdapter().getCount());
        int merged = 0;
        // Counts the rows for this road across all four, so a second unmerged row would make
        // merged 2 and fail the check below.
        for (int row = 0; row < 4; row++) {
            if (cell(list, row, R.id.road_closure_tuple_road).equals("Yan'an Elevated Rd")) {
                merged++;
                // The merged parts are joined by the line.separator property, so the expected text
                // follows the JVM that runs the test.
                assertEquals("Huashan Rd - Chengdu Rd" + System.getProperty("line.separator") + "Jiangsu Rd - Huashan Rd",
                        cell(list, row, R.id.road_closure_parts));
            }
        }
        assertEquals(1, merged);
    }
}
