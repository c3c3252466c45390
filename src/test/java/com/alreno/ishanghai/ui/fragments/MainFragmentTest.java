/*
 * Checks the main screen's bottom tab bar. Each tap gives the tapped tab's label the
 * bottom_tab_selected colour and the tab left behind the bottom_tab_unselected colour. With the
 * stub server reporting a newer app version, the hint dot becomes visible on the mine tab while
 * the network tab's stays gone.
 */
package com.alreno.ishanghai.ui.fragments;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;

import org.junit.After;
import org.junit.Test;

public class MainFragmentTest extends AppTest {

    /**
     * A tab counts as selected only through the current colour of its tab_text label.
     */
    private static int textColor(View tab) {
        return ((TextView) tab.findViewById(R.id.tab_text)).getCurrentTextColor();
    }

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    @Test
    public void tabsSwitchAndMineShowsTheUpdateHint() {
        // The server gets app.latestCode 2 before start; the hint-dot wait at the end expects it.
        // On launch the network tab is the selected one.
        server.state.put("app.latestCode", 2);
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        View network = activity.findViewById(R.id.tab_network_btn_layout);
        View discover = activity.findViewById(R.id.tab_discover_btn_layout);
        View mine = activity.findViewById(R.id.tab_mine_btn_layout);
        int selected = activity.getResources().getColor(R.color.bottom_tab_selected);
        int unselected = activity.getResources().getColor(R.color.bottom_tab_unselected);
        assertEquals(selected, textColor(network));

        discover.performClick();
        assertEquals(selected, textColor(discover));
        assertEquals(unselected, textColor(network));
        mine.performClick();
        assertEquals(selected, textColor(mine));
        assertEquals(unselected, textColor(discover));

        idleUntil(() -> mine.findViewById(R.id.hint_round_point).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, network.findViewById(R.id.hint_round_point).getVisibility());
    }
}
