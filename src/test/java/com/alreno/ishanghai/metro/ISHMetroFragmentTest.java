package com.alreno.ishanghai.metro;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.metro.item.AdItemView;
import com.alreno.ishanghai.metro.item.MetroItemView;
import com.alreno.testing.AppTest;

import java.time.Duration;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** J45: the metro tiles, on the activity that hosts them: a tap opens the app, a drag moves a tile. */
public class ISHMetroFragmentTest extends AppTest {

    private ISHMainContentActivity activity;
    private ISHShoppingFragment page;

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    private void open() {
        activity = ISHMainContentActivityTest.start();
        page = new ISHShoppingFragment();
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, page).commitNow();
        idleUntil(() -> page.itemContainer.getChildCount() == 14 && page.itemContainer.getWidth() > 0);
    }

    private AdItemView tile(String image) {
        for (MetroItemView item : page.items) {
            if (((AdItemView) item).adInfo.imageUrl.equals(image)) {
                return (AdItemView) item;
            }
        }
        throw new AssertionError(image);
    }

    private static void touch(View view, int action, long down, float x, float y) {
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0));
    }

    @Test
    public void tapOnATileOpensItsApp() {
        ResolveInfo launcher = new ResolveInfo();
        launcher.activityInfo = new ActivityInfo();
        launcher.activityInfo.packageName = "com.tmall.wireless";
        launcher.activityInfo.name = "com.tmall.wireless.Main";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                        .setPackage("com.tmall.wireless"), launcher);
        open();
        AdItemView tmall = tile("ad_tmall");
        long down = SystemClock.uptimeMillis();
        touch(tmall, MotionEvent.ACTION_DOWN, down, 10, 10);
        touch(tmall, MotionEvent.ACTION_UP, down, 10, 10);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.tmall.wireless", started.getComponent().getPackageName());
    }

    /** A tile held and moved one row down swaps places with the tile it lands on. */
    @Test
    public void longPressDragsATileOntoAnother() {
        open();
        AdItemView amazon = tile("ad_amazon");
        AdItemView vipshop = tile("ad_vipshop");
        int cell = page.itemContainer.getWidth() / 3;
        int[] at = new int[2];
        amazon.getLocationOnScreen(at);
        float x = at[0] + 10;
        float y = at[1] + 10;
        long down = SystemClock.uptimeMillis();
        touch(amazon, MotionEvent.ACTION_DOWN, down, x, y);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 200));
        touch(amazon, MotionEvent.ACTION_MOVE, down, x, y + cell);
        touch(amazon, MotionEvent.ACTION_UP, down, x, y + cell);
        assertEquals(3, amazon.get_current_pos().row);
        assertEquals(2, vipshop.get_current_pos().row);
        assertEquals(0, vipshop.get_current_pos().col);
    }
}
