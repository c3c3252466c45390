/*
 * Checks the achievement page opened from the Mine tab: after MineTab logs in, the test waits for
 * the account's figures and then for the first ring's animation. MineTab.logOut and
 * forgetVersionCheck run after each test because the login and version check live in singletons.
 */
package com.alreno.ishanghai.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.view.CircleProgressView;
import com.alreno.testing.AppTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;

public class AchievementFragmentTest extends AppTest {

    @After
    public void leave() {
        MineTab.logOut();
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    private static String text(View page, int id) {
        return ((TextView) page.findViewById(id)).getText().toString();
    }

    /**
     * The achievement page shows the account's online time, download volume and online days from
     * api/account/achievement/general, and the first ring fills to the share of users beaten.
     */
    @Test
    public void ringsShowTheAccountsRanks() {
        ISHMainContentActivity activity = MineTab.start();
        activity.findViewById(R.id.layout_achievement).performClick();
        View page = MineTab.open(activity, AchievementFragment.class);

        // Waits on the third figure as the sign that the achievement data has been bound; the
        // other texts are then checked directly.
        idleUntil(() -> "46 days".equals(text(page, R.id.textview_num_3).trim()));
        assertEquals("Time online", text(page, R.id.textview_title_1));
        assertEquals("2 days 4 h", text(page, R.id.textview_num_1).trim());
        assertEquals("5GB", text(page, R.id.textview_num_2));
        assertEquals(activity.getString(R.string.achievement_desc_time, 64), text(page, R.id.textview_desc));
        // Advances the main looper by one second so the ring's fill animation can reach 64, the
        // same share the description text shows.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(64, ((CircleProgressView) page.findViewById(R.id.circleView_1)).getProgress());
        assertEquals(View.GONE, page.findViewById(R.id.imageview_refresh).getVisibility());
    }
}
