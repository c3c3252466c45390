package com.alreno.ishanghai.ui.convenience;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.support.v4.app.Fragment;

import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.testing.AppTest;

import org.junit.After;
import org.junit.Before;
import org.robolectric.RuntimeEnvironment;

/**
 * The convenience pages, reached from the app's start (the launcher activity on its main screen)
 * by the navigator calls their openers make. Location is allowed, as on a device that granted it.
 */
public abstract class ConvenienceTest extends AppTest {

    protected ISHMainContentActivity activity;

    @Before
    public void startApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        activity = ISHMainContentActivityTest.start();
    }

    @After
    public void forgetApp() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    /** The page on top. */
    protected Fragment page() {
        activity.getSupportFragmentManager().executePendingTransactions();
        return ISHMainContentActivityTest.current(activity);
    }

    /** Opens a page by its key, with the string arguments its openers give. */
    protected Fragment open(String key, String... args) {
        if (args.length == 0) {
            activity.showFragment(key);
        } else {
            activity.showFragment(key, args, null);
        }
        return page();
    }

    /** Shows a pager's page (a page no key names) on top. */
    protected Fragment open(Fragment pagerPage) {
        activity.getSupportFragmentManager().beginTransaction().replace(android.R.id.content, pagerPage)
                .addToBackStack(null).commit();
        return page();
    }

    /** The URL of the web page on top. */
    protected String webPage() {
        return page().getArguments().getStringArray("fragment_string_args")[0];
    }
}
