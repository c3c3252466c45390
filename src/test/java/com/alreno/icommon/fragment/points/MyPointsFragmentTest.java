package com.alreno.icommon.fragment.points;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.ui.user.MineTab;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;

public class MyPointsFragmentTest extends AppTest {

    @After
    public void leave() {
        MineTab.logOut();
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    private static void tap(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static RecyclerView list(View page, int id) {
        RecyclerView list = page.findViewById(id);
        idleUntil(() -> list.getChildCount() > 0);
        return list;
    }

    /**
     * The app started on a Wi-Fi network and logged in, on the network tab, after a tap on the
     * promotion there.
     */
    private static ISHMainContentActivity openPromotion(int position) {
        Wifi.connect("home");
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        MineTab.logIn(activity);
        ISHMainContentActivityTest.tapPromotion(activity, position);
        return activity;
    }

    /**
     * The points page, opened from its promotion (with no points handed in), shows the tasks and
     * leads to the income and expense records, the achievements with their images, the rules and
     * the store.
     */
    @Test
    public void showsTasksRecordsAchievementsRulesAndTheStore() {
        ISHMainContentActivity activity = openPromotion(6);
        View page = MineTab.open(activity, MyPointsFragment.class);
        assertEquals(activity.getString(R.string.pts_undefined), text(page, R.id.my_points_value));
        RecyclerView rows = list(page, R.id.recycler_my_points);
        idleUntil(() -> rows.getAdapter().getItemCount() == 6);
        assertEquals("Log in today", text(rows.getChildAt(3), R.id.item_name_view));
        assertEquals("+5", text(rows.getChildAt(3), R.id.item_value_view));

        tap(rows.getChildAt(0));
        View records = MineTab.open(activity, PointsRecordsFragment.class);
        RecyclerView income = list(records, R.id.recycler_income);
        assertEquals(4, income.getAdapter().getItemCount());
        assertEquals("+100", text(income.getChildAt(2), R.id.item_value_view));
        tap(records.findViewById(R.id.btn_points_expenses));
        RecyclerView expenses = list(records, R.id.recycler_expenses);
        assertEquals("Coffee coupon", text(expenses.getChildAt(0), R.id.item_name_view));
        assertEquals("-50", text(expenses.getChildAt(0), R.id.item_value_view));

        tap(records.findViewById(R.id.points_records_back));
        MyPointsFragment points = (MyPointsFragment) MineTab.page(activity);
        idleUntil(() -> points.achievementArgs != null);
        tap(list(MineTab.open(activity, MyPointsFragment.class), R.id.recycler_my_points).getChildAt(1));
        RecyclerView achievements = list(MineTab.open(activity, MyAchievementFragment.class), R.id.recycler_my_achievement);
        assertEquals(3, achievements.getAdapter().getItemCount());
        assertEquals("Explorer", text(achievements.getChildAt(1), R.id.achievement_name_txt));
        idleUntil(() -> ((ImageView) achievements.getChildAt(2).findViewById(R.id.img_achievement)).getDrawable() != null);

        activity.popBackStack();
        tap(list(MineTab.open(activity, MyPointsFragment.class), R.id.recycler_my_points).getChildAt(2));
        WebView rules = MineTab.open(activity, PointsRulesFragment.class).findViewById(R.id.webview_points_rules);
        assertEquals("http://portal.example/benefit/rules", shadowOf(rules).getLastLoadedUrl());

        activity.popBackStack();
        tap(MineTab.open(activity, MyPointsFragment.class).findViewById(R.id.points_store));
        WebView store = MineTab.open(activity, PointsStoreFragment.class).findViewById(R.id.webview_points_store);
        assertEquals("http://portal.example/benefit/store", shadowOf(store).getLastLoadedUrl());
    }

    /**
     * The ranks strip, opened from its promotion, shows the app's rank levels; it settles on a
     * whole rank when it stops and shows the rank in the middle.
     */
    @Test
    public void ranksSettleOnARank() {
        ISHMainContentActivity activity = openPromotion(7);
        View page = MineTab.open(activity, MyRankFragment.class);
        RecyclerView strip = list(page, R.id.recycler_my_rank);
        assertEquals(activity.getString(R.string.rank_normal_user), text(page, R.id.my_rank_level_txt));
        assertEquals(6, strip.getAdapter().getItemCount());

        // Stopped past the middle of the first rank: the strip settles on the second, and the
        // header shows the rank in the middle of the three in view.
        int rankWidth = strip.getChildAt(0).getWidth();
        strip.smoothScrollBy(rankWidth * 6 / 10, 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(rankWidth, strip.computeHorizontalScrollOffset());
        assertEquals(activity.getString(R.string.rank_changke_user), text(page, R.id.my_rank_level_txt));
    }
}
