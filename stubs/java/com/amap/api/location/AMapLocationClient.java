/*
 * Stand-in for AMap's AMapLocationClient (AMap location SDK). There is no device here: a run or a
 * test sets the position with setLocation(), and every started client hears of it on the main
 * thread, as does a client started later.
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.CopyOnWriteArrayList;

public class AMapLocationClient {
    private static final CopyOnWriteArrayList<AMapLocationClient> started = new CopyOnWriteArrayList<>();
    private static volatile AMapLocation location;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;

    public AMapLocationClient(Context context) {
    }

    /** The position the device reports from now on (null: none). */
    public static void setLocation(AMapLocation fix) {
        location = fix;
        if (fix != null) {
            for (AMapLocationClient client : started) {
                client.deliver(fix);
            }
        }
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        started.addIfAbsent(this);
        AMapLocation fix = location;
        if (fix != null) {
            deliver(fix);
        }
    }

    public void stopLocation() {
        started.remove(this);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    public AMapLocation getLastKnownLocation() {
        return location;
    }

    private void deliver(final AMapLocation fix) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (started.contains(AMapLocationClient.this) && listener != null) {
                    if (option.onceLocation) {
                        stopLocation();
                    }
                    listener.onLocationChanged(fix);
                }
            }
        });
    }
}
