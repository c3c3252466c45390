/*
 * Starts the main activity, catches the advert intent it launches, then runs AdvertActivity with
 * that intent. It checks that the advert image appears, that tapping it opens the advert's link,
 * and that the skip button closes the activity.
 */
package com.alreno.icommon.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.alreno.icommon.ViewIds;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.testing.AppTest;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

public class AdvertActivityTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    @Test
    public void launchAdvertShowsOpensItsLinkAndCloses() {
        ISHMainContentActivity main = Robolectric.buildActivity(ISHMainContentActivity.class).setup().get();
        Intent[] advert = new Intent[1];
        // getNextStartedActivity removes each intent it returns. Every poll therefore drains the
        // whole queue and keeps only the intent for AdvertActivity, because the main activity may
        // start other activities too.
        idleUntil(() -> {
            for (Intent started; (started = shadowOf(main).getNextStartedActivity()) != null; ) {
                if (started.getComponent() != null
                        && started.getComponent().getClassName().equals(AdvertActivity.class.getName())) {
                    advert[0] = started;
                }
            }
            return advert[0] != null;
        });

        // Using the captured intent gives the advert activity the same extras the main activity
        // sent.
        AdvertActivity activity = Robolectric.buildActivity(AdvertActivity.class, advert[0]).setup().get();
        ImageView image = activity.findViewById(ViewIds.image_view_ad);
        // The image loads asynchronously, so the test waits until it is both visible and has a
        // drawable.
        idleUntil(() -> image.getVisibility() == View.VISIBLE && image.getDrawable() != null);

        image.performClick();
        Intent link = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, link.getAction());
        // The tap must start a plain VIEW intent for the advert's URL.
        assertEquals("http://content.portal.example/ads/ad-spring", link.getDataString());

        View skip = activity.findViewById(ViewIds.text_view_close);
        // The skip button appears only after a delay, so the test waits before tapping it.
        idleUntil(() -> skip.getVisibility() == View.VISIBLE);
        skip.performClick();
        assertTrue(activity.isFinishing());
    }
}
