package com.alreno.ishanghai.ui.user;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.testing.AppTest;

import org.junit.After;
import org.junit.Test;

public class UserFragmentTest extends AppTest {

    @After
    public void leave() {
        MineTab.logOut();
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    private static String badge(ListView rows, int row) {
        TextView badge = rows.getChildAt(row).findViewById(R.id.list_item_hint_view);
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /**
     * The Mine tab shows the profile (nickname, signature, gender and avatar) and badges the devices waiting for approval (the laptop and
     * this phone, a new device) and the about row while a newer version is out.
     */
    @Test
    public void showsTheProfileAndBadgesTheRows() {
        server.state.put("app.latestCode", 2);
        ISHMainContentActivity activity = MineTab.start();

        idleUntil(() -> "Ming".equals(((TextView) activity.findViewById(R.id.account_info_nickname)).getText().toString()));
        assertEquals("Enjoying Shanghai", ((TextView) activity.findViewById(R.id.account_info_signature)).getText().toString());
        ImageView gender = activity.findViewById(R.id.account_gender_image);
        assertEquals(R.drawable.icon_boy, shadowOf(gender.getDrawable()).getCreatedFromResId());
        // The account's avatar (the stand-in draws 128 by 128) replaces the 64 by 64 placeholder.
        ImageView avatar = activity.findViewById(R.id.account_avatar_image);
        idleUntil(() -> avatar.getDrawable().getIntrinsicWidth() == 128);
        ListView rows = activity.findViewById(R.id.list_recycled);
        idleUntil(() -> "2".equals(badge(rows, 0)) && "1".equals(badge(rows, 2)));
        assertEquals("", badge(rows, 1));
    }

    /**
     * Back from a page opened from the Mine tab, the tab still shows the profile.
     */
    @Test
    public void keepsTheProfileAfterAPageOpenedFromIt() {
        ISHMainContentActivity activity = MineTab.start();
        idleUntil(() -> "Ming".equals(((TextView) activity.findViewById(R.id.account_info_nickname)).getText().toString()));
        activity.findViewById(R.id.layout_achievement).performClick();
        MineTab.open(activity, AchievementFragment.class);

        activity.popBackStack();
        idleUntil(() -> activity.findViewById(R.id.account_info_nickname) != null
                && "Ming".equals(((TextView) activity.findViewById(R.id.account_info_nickname)).getText().toString()));
    }
}
