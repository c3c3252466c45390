/*
 * Starts the main activity on a first run and finds the guide activity it launched for result. It
 * then drives a Robolectric-built guide with that same intent. The guide has two flipper pages and
 * two tip dots; a left swipe shows the second page and the start button, and Back asks for
 * confirmation before finishing. Returning RESULT_CANCELED to the main activity must clear the
 * per-version first-run flag, so a later start launches no guide.
 */
package com.alreno.ishanghai;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.DialogFragment;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

public class ISHGuideActivityTest extends AppTest {

    private static IntentForResult guideStartedBy(Activity activity) {
        // Drains the started-for-result queue, skipping other activities, and returns null once
        // the queue is empty.
        for (IntentForResult started; (started = shadowOf(activity).getNextStartedActivityForResult()) != null; ) {
            // Intents without an explicit component are skipped.
            if (started.intent.getComponent() != null
                    && started.intent.getComponent().getClassName().equals(ISHGuideActivity.class.getName())) {
                return started;
            }
        }
        return null;
    }

    private static void swipeLeft(View view) {
        // A drag from x 600 to x 100 at a fixed y of 400 over 50 ms, which the flipper must take
        // as a left swipe.
        long down = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 600, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 20, MotionEvent.ACTION_MOVE, 400, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 40, MotionEvent.ACTION_MOVE, 200, 400, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, 100, 400, 0));
    }

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    @Test
    public void firstRunShowsTheGuideUntilItIsLeft() {
        ISHMainContentActivity main = ISHMainContentActivityTest.start();
        IntentForResult started = guideStartedBy(main);
        // The main activity starts the guide with request code 10.
        assertEquals(10, started.requestCode);

        ISHGuideActivity guide = Robolectric.buildActivity(ISHGuideActivity.class, started.intent).setup().get();
        ViewFlipper pages = guide.findViewById(R.id.ish_guide_viewflipper);
        View startButton = guide.findViewById(R.id.start_to_experience);
        assertEquals(2, pages.getChildCount());
        assertEquals(2, ((LinearLayout) guide.findViewById(R.id.view_page_tip)).getChildCount());
        // The start button stays hidden until the last page is shown.
        assertEquals(View.INVISIBLE, startButton.getVisibility());

        swipeLeft(pages);
        assertEquals(1, pages.getDisplayedChild());
        assertEquals(View.VISIBLE, startButton.getVisibility());

        // A key down alone is enough to bring up the exit confirm.
        guide.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        idleUntil(() -> guide.getSupportFragmentManager().findFragmentByTag("ConfirmDialog") != null);
        DialogFragment confirm = (DialogFragment) guide.getSupportFragmentManager().findFragmentByTag("ConfirmDialog");
        assertEquals(guide.getString(R.string.guide_page_exit_hint),
                ((TextView) confirm.getView().findViewById(R.id.dlg_message)).getText().toString());
        // Showing the dialog does not finish the guide; only its positive button does.
        assertFalse(guide.isFinishing());
        confirm.getView().findViewById(R.id.btn_positive).performClick();
        assertTrue(guide.isFinishing());

        shadowOf(main).receiveResult(started.intent, Activity.RESULT_CANCELED, null);
        // The flag key carries the version code and is read with a default of true, so after the
        // result it must read false.
        assertFalse(DeviceInfo.getBoolean("app:first_run" + DeviceInfo.getInstance().getVersionCode(), true));
        // A second start must queue no guide intent.
        assertNull(guideStartedBy(ISHMainContentActivityTest.start()));
    }
}
