/*
 * Opens the metro pages by tapping the promotion at position 8 on the network tab. It then waits
 * until the shopping page shows 14 laid-out tiles. Helpers find the child fragment that currently
 * has a view, find a tile by its image name, and send touch events built by hand. One test checks
 * tile bounds, what a tap opens and switching between tabs; the other drags a tile after a long
 * press.
 */
package com.alreno.ishanghai.metro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.alreno.icommon.fragment.management.WrappedFragment;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;
import com.alreno.ishanghai.metro.item.AdItemView;
import com.alreno.ishanghai.metro.item.MetroItemView;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/**
 * The metro tiles, on the activity that hosts them: a tap opens the app or the address, a
 * drag moves a tile.
 */
public class ISHMetroFragmentTest extends AppTest {

    private ISHMainContentActivity activity;
    /**
     * Both fields are set by open and are valid only after it has run.
     */
    private MetroPagesFragment holder;
    private ISHShoppingFragment page;

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /** The metro pages, opened from their promotion on the network tab, on the shopping page. */
    private void open() {
        Wifi.connect("home");
        activity = ISHMainContentActivityTest.start();
        ISHMainContentActivityTest.tapPromotion(activity, 8);
        holder = (MetroPagesFragment) ISHMainContentActivityTest.current(activity);
        // A page counts as shown only once its child fragment has a view, so the test waits for
        // that.
        idleUntil(() -> shown(ISHShoppingFragment.class) != null);
        page = (ISHShoppingFragment) shown(ISHShoppingFragment.class);
        // The bounds checks and the cell size need the container laid out, so the test waits for
        // all 14 tiles and a non-zero width.
        idleUntil(() -> page.itemContainer.getChildCount() == 14 && page.itemContainer.getWidth() > 0);
    }

    /**
     * Returns the first child fragment of that kind that has a view, or null while none exists
     * yet, which makes idleUntil keep waiting.
     */
    private ISHMetroFragment shown(Class<? extends ISHMetroFragment> kind) {
        for (Fragment child : holder.getChildFragmentManager().getFragments()) {
            if (kind.isInstance(child) && child.getView() != null) {
                return (ISHMetroFragment) child;
            }
        }
        return null;
    }

    private AdItemView tile(String image) {
        for (MetroItemView item : page.items) {
            if (((AdItemView) item).adInfo.imageUrl.equals(image)) {
                return (AdItemView) item;
            }
        }
        // No tile has that image, so the test fails with the image name.
        throw new AssertionError(image);
    }

    private static void touch(View view, int action, long down, float x, float y) {
        // Every event of one gesture shares its down time, while its event time is the current
        // clock.
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    private void tap(View view) {
        // Down and up come at once at (10, 10) inside the view, far within the long-press timeout,
        // so the gesture counts as a tap.
        long down = SystemClock.uptimeMillis();
        touch(view, MotionEvent.ACTION_DOWN, down, 10, 10);
        touch(view, MotionEvent.ACTION_UP, down, 10, 10);
    }

    /**
     * Every tile lies within the four columns; a tap opens the tile's app where it is installed,
     * else its address; the films tab shows the films page; after the mine tab, the shopping tab
     * still shows its tiles.
     */
    @Test
    public void everyTileShowsAndATapOpensItsAppOrItsAddress() {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.thestore.main";
        launcher.activityInfo.name = "com.thestore.main.Main";
        // Registers a launcher activity for com.thestore.main, so the package manager treats the
        // app as installed. The ad_yhd tile then starts that app, while ad_juhuasuan, which has
        // none registered, opens its address.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage("com.thestore.main"), launcher);
        open();
        for (MetroItemView item : page.items) {
            // Worked bound: each tile has a width and its right edge is at most the container's
            // width, which is four columns.
            assertTrue(item.getWidth() > 0 && item.getRight() <= page.itemContainer.getWidth());
        }
        tap(tile("ad_yhd"));
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.thestore.main", started.getComponent().getPackageName());
        tap(tile("ad_juhuasuan"));
        activity.getSupportFragmentManager().executePendingTransactions();
        assertEquals("http://www.juhuasuan.com", ((WrappedFragment) ISHMainContentActivityTest.current(activity))
                .getArguments().getStringArray("fragment_string_args")[0]);

        // Leaves the web page and returns to the metro pages.
        activity.popBackStack();
        // The strip's first child holds the tab views: index 0 is shopping, 1 films and 2 mine, as
        // the waits below expect.
        LinearLayout tabs = (LinearLayout) ((ViewGroup) holder.getView().findViewById(R.id.top_sliding_tabs)).getChildAt(0);
        tabs.getChildAt(1).performClick();
        idleUntil(() -> shown(ISHFilmFragment.class) != null && shown(ISHFilmFragment.class).itemContainer.getChildCount() == 5
                && ((ViewPager) holder.getView().findViewById(R.id.fragment_pager)).getCurrentItem() == 1);
        tabs.getChildAt(2).performClick();
        idleUntil(() -> shown(ISHMineFragment.class) != null);
        tabs.getChildAt(0).performClick();
        idleUntil(() -> ((ViewPager) holder.getView().findViewById(R.id.fragment_pager)).getCurrentItem() == 0);
        // After the mine tab, the shopping page still holds its 14 tiles.
        assertEquals(14, shown(ISHShoppingFragment.class).itemContainer.getChildCount());
    }

    /** A tile held and moved one row down swaps places with the tile it lands on. */
    @Test
    public void longPressDragsATileOntoAnother() {
        open();
        AdItemView amazon = tile("ad_amazon");
        AdItemView vipshop = tile("ad_vipshop");
        // One column's width; the move below goes down by this amount, which the test expects to
        // be one row.
        int cell = page.itemContainer.getWidth() / 4;
        int[] at = new int[2];
        // The touch points are screen coordinates, 10 px inside the tile's top-left corner.
        amazon.getLocationOnScreen(at);
        float x = at[0] + 10;
        float y = at[1] + 10;
        long down = SystemClock.uptimeMillis();
        touch(amazon, MotionEvent.ACTION_DOWN, down, x, y);
        // Idles the main looper 200 ms past the long-press timeout, so the long press fires before
        // the move.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        touch(amazon, MotionEvent.ACTION_MOVE, down, x, y + cell);
        touch(amazon, MotionEvent.ACTION_UP, down, x, y + cell);
        // After the swap, amazon is on row 3 and vipshop on row 2, column 0, so vipshop took the
        // row amazon left.
        assertEquals(3, amazon.get_current_pos().row);
        assertEquals(2, vipshop.get_current_pos().row);
        assertEquals(0, vipshop.get_current_pos().col);
    }
}
