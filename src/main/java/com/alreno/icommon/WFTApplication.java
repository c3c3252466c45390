/*
 * Base Application that, outside LeakCanary's analyzer process, installs LeakCanary and then
 * initializes the network, Wi-Fi, cache, bitmap, log and device-info managers. State lives on the
 * single application instance: mainProcess is set in onCreate, and ready is read and written
 * through static helpers. Those helpers cast the given context's application context to this
 * class, so they throw ClassCastException if the app's Application is not a WFTApplication
 * subclass.
 */
package com.alreno.icommon;

import android.app.Application;
import android.content.Context;

import com.alreno.icommon.auth.DeviceInfo;
import com.alreno.icommon.bitmap.BitmapManager;
import com.alreno.icommon.cache.NetworkCache;
import com.alreno.icommon.datacache.CacheManager;
import com.alreno.icommon.log.LogManager;
import com.alreno.icommon.rx.NetworkObservable;
import com.alreno.icommon.ping.NetworkManager;
import com.alreno.icommon.wispr.WifiNetworkManager;

public abstract class WFTApplication extends Application {
    private com.squareup.leakcanary.RefWatcher initResult;
    private boolean ready = false;
    protected boolean mainProcess = false;

    public static void setReady(Context context, boolean ready) {
        ((WFTApplication) context.getApplicationContext()).ready = ready;
    }

    public static boolean isReady(Context context) {
        return ((WFTApplication) context.getApplicationContext()).ready;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // In LeakCanary's analyzer process nothing is initialized, so mainProcess stays false
        // there.
        if (!com.squareup.leakcanary.LeakCanary.isInAnalyzerProcess(this)) {
            initResult = com.squareup.leakcanary.LeakCanary.install(this);

            // processes named with "_wft_subprocess" skip the main-process-only setup
            mainProcess = !ProcessUtils.getProcessName(this, android.os.Process.myPid()).contains("_wft_subprocess");

            // Only the main process initializes NetworkManager and ProcessUtils; the managers
            // below run in every non-analyzer process.
            if (mainProcess) {
                NetworkManager.init(getApplicationContext());
                ProcessUtils.init();
            }
            WifiNetworkManager.init(getApplicationContext());
            NetworkObservable.initialize(getApplicationContext());
            NetworkCache.init(getApplicationContext());
            BitmapManager.init(getApplicationContext());
            LogManager.initialize(this);
            CacheManager.getInstance().init(getApplicationContext());
            DeviceInfo.init(getApplicationContext());
        }
    }
}
