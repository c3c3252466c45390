package com.alreno.ishanghai.ui.user;

import static com.alreno.testing.AppTest.idleUntil;

import android.provider.Settings;
import android.support.v4.app.Fragment;
import android.view.View;

import com.alreno.icommon.account.AccountManager;
import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.data.source.UserSource;
import com.alreno.icommon.wispr.WisprState;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.ishanghai.R;

/**
 * The app started, logged in to the web service with the seeded account (13800000000 / 123456),
 * on its Mine tab.
 */
public final class MineTab {

    private MineTab() {
    }

    public static ISHMainContentActivity start() {
        ISHMainContentActivity activity = ISHMainContentActivityTest.start();
        logIn(activity);
        activity.findViewById(R.id.tab_mine_btn_layout).performClick();
        idleUntil(() -> activity.findViewById(R.id.account_info_nickname) != null);
        return activity;
    }

    public static void logIn(ISHMainContentActivity activity) {
        // Robolectric has no ANDROID_ID, from which the app makes the client id a login sends.
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "5a1e0c0ffee0d00d");
        // The app's web-service client was made before the stand-in's certificate was trusted
        // (Robolectric makes the application before the server starts): make it again.
        ImageLoader.init(activity.getApplicationContext(), "http://portal.example/", "https://portal.example/");
        AccountManager.getInstance().setPhoneNumber("13800000000");
        AccountManager.getInstance().setPassword("123456");
        UserSource.INSTANCE.clear();
        DeviceListSource.INSTANCE.clear();
        // A portal login's result: the activity logs in to the web service.
        activity.onError(WisprState.AUTHENTICATION_SUCCESS);
        idleUntil(() -> UserSource.INSTANCE.peek() != null && DeviceListSource.INSTANCE.peek() != null);
    }

    public static Fragment page(ISHMainContentActivity activity) {
        return ISHMainContentActivityTest.current(activity);
    }

    /** Waits for the page of that class, then gives its view. */
    public static View open(ISHMainContentActivity activity, Class<? extends Fragment> page) {
        idleUntil(() -> page.isInstance(page(activity)) && page(activity).getView() != null);
        return page(activity).getView();
    }

    /** Leaves the web-service session, which the app keeps in singletons that outlive a test. */
    public static void logOut() {
        NetworkCache.publishState(0);
        UserSource.INSTANCE.clear();
        DeviceListSource.INSTANCE.clear();
        AccountManager.getInstance().setTestMode(false);
    }
}
