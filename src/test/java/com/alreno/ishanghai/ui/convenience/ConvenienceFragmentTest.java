/*
 * Uses the activity and page() from ConvenienceTest to open the convenience page, which is the
 * promotion at position 3 on the network tab. It checks that the page has three tabs, and that the
 * third tab's label is the district_page string. Clicking each tab must change the pager item and
 * give the matching child fragment a view. The radio icon must open a page whose class is named
 * RadioLizhiFragment.
 */
package com.alreno.ishanghai.ui.convenience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.convenience.finance.FinanceFragment;
import com.alreno.ishanghai.ui.convenience.life.LifeFragment;
import com.alreno.ishanghai.ui.convenience.shanghai.ShanghaiFragment;
import com.alreno.testing.Wifi;

import org.junit.Test;

/**
 * The convenience page, opened from its promotion on the network tab: its tabs show the
 * Shanghai, finance and life pages, and its radio icon opens the radio.
 */
public class ConvenienceFragmentTest extends ConvenienceTest {

    /**
     * True once any child fragment of the host is of that class and has a view.
     */
    private static boolean shown(Fragment host, Class<?> page) {
        for (Fragment child : host.getChildFragmentManager().getFragments()) {
            if (page.isInstance(child) && child.getView() != null) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void tabsShowTheirPagesAndTheRadioIconOpensTheRadio() {
        // Being on a network lets the network tab load the promotions that tapPromotion waits for.
        Wifi.connect("home");
        ISHMainContentActivityTest.tapPromotion(activity, 3);
        Fragment convenience = page();
        assertTrue(convenience instanceof ConvenienceFragment);
        View root = activity.getWindow().getDecorView();
        ViewPager pager = (ViewPager) root.findViewById(R.id.fragment_pager);
        // The strip's first child holds one view per tab.
        LinearLayout tabs = (LinearLayout) ((PagerSlidingTabStrip) root.findViewById(R.id.top_sliding_tabs)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        assertEquals(activity.getString(R.string.district_page), ((TextView) tabs.getChildAt(2)).getText().toString());
        // The first tab's Shanghai page must be shown before any tab is clicked.
        idleUntil(() -> shown(convenience, ShanghaiFragment.class));

        tabs.getChildAt(1).performClick();
        // Both the pager index and the page's view are awaited, since one can change before the
        // other.
        idleUntil(() -> pager.getCurrentItem() == 1 && shown(convenience, FinanceFragment.class));
        tabs.getChildAt(2).performClick();
        idleUntil(() -> pager.getCurrentItem() == 2 && shown(convenience, LifeFragment.class));

        root.findViewById(R.id.image_radio).performClick();
        // The radio page is checked by its class's simple name.
        assertEquals("RadioLizhiFragment", page().getClass().getSimpleName());
    }
}
