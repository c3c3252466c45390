package com.alreno.ishanghai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.ishanghai.ui.fragments.LaunchScreenFragment;
import com.alreno.ishanghai.ui.fragments.MainFragment;
import com.alreno.ishanghai.ui.fragments.WebFragment;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.io.File;

import stubserver.StubServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class ISHMainContentActivityTest extends AppTest {

    /**
     * Starts the app to its main screen, without a version check that an earlier test in this JVM
     * left cached or in flight (a new process has none).
     */
    public static ISHMainContentActivity start() {
        VersionSource.INSTANCE.cancel();
        VersionSource.INSTANCE.clear();
        ISHMainContentActivity activity = Robolectric.buildActivity(ISHMainContentActivity.class).setup().get();
        idleUntil(() -> current(activity) instanceof MainFragment);
        return activity;
    }

    public static Fragment current(ISHMainContentActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    }

    /** The confirm dialog's message, after tapping its button (btn_positive or btn_negative). */
    public static String answerConfirm(ISHMainContentActivity activity, int button) {
        idleUntil(() -> activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        String message = ((TextView) dialog.getView().findViewById(R.id.dlg_message)).getText().toString();
        dialog.getView().findViewById(button).performClick();
        return message;
    }

    /**
     * Taps the network tab's primary promotion at that position (the pager shows one at a time,
     * in the order of the stand-in's promotions.json), where a user taps it. The tab loads the
     * promotions once the device is on a network.
     */
    public static void tapPromotion(ISHMainContentActivity activity, int position) {
        ViewPager pager = activity.findViewById(R.id.viewpager_promotion_primary);
        // Until the promotions arrive the pager holds one placeholder page, which ignores taps.
        // Each answer of the promotions request rebuilds the pages: the tap waits for the page in
        // view to be laid out.
        idleUntil(() -> {
            if (pager.getAdapter().getCount() <= Math.max(position, 1)) {
                return false;
            }
            pager.setCurrentItem(position, false);
            for (int i = 0; i < pager.getChildCount(); i++) {
                if (pager.getChildAt(i).getLeft() == pager.getScrollX() && pager.getChildAt(i).getWidth() > 0) {
                    return true;
                }
            }
            return false;
        });
        float x = pager.getWidth() / 2f;
        float y = pager.getHeight() / 2f;
        long down = SystemClock.uptimeMillis();
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
        activity.getSupportFragmentManager().executePendingTransactions();
    }

    private static void pressBack(Activity activity) {
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    /**
     * The version check is kept in a static source that outlives the test in this JVM and replays
     * its last value to new subscribers: after a test that started the app, it is checked again
     * as "up to date" and then dropped, so the next test starts as a new process would.
     */
    public static void forgetVersionCheck(StubServer server) {
        server.state.remove("app.latestCode");
        server.state.remove("app.minimumCode");
        VersionSource.INSTANCE.cancel();
        VersionSource.INSTANCE.load();
        idleUntil(() -> VersionSource.INSTANCE.peek() != null && VersionSource.INSTANCE.peek().isLatest());
        VersionSource.INSTANCE.clear();
    }

    @After
    public void upToDate() {
        forgetVersionCheck(server);
    }

    @Test
    public void startsOnTheLaunchScreenThenShowsTheMainScreen() {
        ActivityController<ISHMainContentActivity> controller = Robolectric.buildActivity(ISHMainContentActivity.class).create();
        ISHMainContentActivity activity = controller.get();
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(current(activity) instanceof LaunchScreenFragment);

        controller.start().postCreate(null).resume().visible();
        idleUntil(() -> current(activity) instanceof MainFragment);
        assertEquals(1, server.received("/ads/").size());
        assertTrue(activity.findViewById(R.id.bottom_tab_layout).isShown());
    }

    /**
     * A promotion's web page opens over the main screen, and Back shows the main screen as it
     * was, with the promotions; a second press only warns, a third leaves.
     */
    @Test
    public void backShowsThePageBelowAsItWasThenExitsOnlyOnASecondPress() {
        Wifi.connect("home");
        ISHMainContentActivity activity = start();
        MainFragment main = (MainFragment) current(activity);
        View promotions = activity.findViewById(R.id.viewpager_promotion_primary);
        tapPromotion(activity, 0);
        assertTrue(current(activity) instanceof WebFragment);

        pressBack(activity);
        idleUntil(() -> current(activity) == main);
        assertSame(promotions, activity.findViewById(R.id.viewpager_promotion_primary));
        assertTrue(promotions.isShown());
        assertEquals(9, ((ViewPager) promotions).getAdapter().getCount());
        pressBack(activity);
        assertFalse(activity.isFinishing());
        assertEquals(activity.getString(R.string.back_key_press_hint), ShadowToast.getTextOfLatestToast());
        pressBack(activity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void mandatoryUpdateIsConfirmedAndDownloaded() {
        server.state.put("app.latestCode", 2);
        server.state.put("app.minimumCode", 2);
        ISHMainContentActivity activity = start();

        assertEquals(activity.getString(R.string.new_mandatory_version_update), answerConfirm(activity, R.id.btn_positive));
        idleUntil(() -> {
            Intent install = shadowOf(activity.getApplication()).peekNextStartedActivity();
            return install != null && Intent.ACTION_VIEW.equals(install.getAction());
        });
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals(64 * 1024, new File(activity.getCacheDir(), "update.apk").length());
    }

    @Test
    public void logoutClearsThePasswordLogsOffAndFinishes() {
        ISHMainContentActivity activity = start();
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("1234");
        DeviceInfo.saveString("ish:logoff_url_key", "http://portal.hotspot.example/wispr/logoff");

        activity.onLogoutConfirm();
        assertEquals(activity.getString(R.string.log_out_confirm), answerConfirm(activity, R.id.btn_positive));

        assertTrue(AccountManager.getInstance().getPassword() == null
                || AccountManager.getInstance().getPassword().isEmpty());
        idleUntil(() -> !server.received("/api/account/logout").isEmpty() && !server.received("/wispr/logoff").isEmpty());
        assertTrue(activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
    }
}
