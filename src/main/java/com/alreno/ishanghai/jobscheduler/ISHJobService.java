/*
 * Periodic job that checks for a partner Wi-Fi network while the app is not yet ready, and in that
 * case starts a WISPr network check whose JobNetworkCallback posts or cancels a notification. Both
 * notification methods use the fixed id 900, so a cancel removes the notice that notify posted.
 * The static notified flag is shared with JobNetworkCallback, which sets it after the first post
 * so that later errors cancel instead of posting again. In every other case the job just clears
 * any earlier notice.
 */
package com.alreno.ishanghai.jobscheduler;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Intent;
import android.support.v4.app.TaskStackBuilder;
import android.support.v4.app.NotificationCompat;

import com.alreno.icommon.WFTApplication;
import com.alreno.icommon.wispr.WifiNetworkManager;
import com.alreno.icommon.wispr.WisprManager;
import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.R;

import org.pmw.tinylog.Logger;

public class ISHJobService extends JobService {
    /**
     * Static, so it lasts as long as the process; once true, JobNetworkCallback cancels instead of
     * posting.
     */
    static boolean notified = false;

    final void cancelNotification() {
        try {
            NotificationManager manager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));
            manager.cancel(900);
        } catch (Exception ex) {
            Logger.error(ex);

        }
    }

    final void showNotification(String ssid) {
        try {
            NotificationCompat.Builder bld = new NotificationCompat.Builder(this);
            bld.setSmallIcon(R.drawable.ic_launcher)
                    .setContentTitle(String.format(getString(R.string.ish_found), ssid))
                    .setContentText(String.format(getString(R.string.ish_open_app_hint), ssid))
                    .setAutoCancel(true);

            // TaskStackBuilder adds the declared parent activities, so Back from the opened screen
            // follows the parent chain.
            Intent notifyIntent = new Intent(getApplicationContext(), ISHMainContentActivity.class);

            TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);
            stackBuilder.addParentStack(ISHMainContentActivity.class);
            stackBuilder.addNextIntent(notifyIntent);
            PendingIntent pendingIntent = stackBuilder.getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT);

            bld.setContentIntent(pendingIntent);
            NotificationManager manager = ((NotificationManager) getSystemService(NOTIFICATION_SERVICE));

            manager.notify(900, bld.build());
        } catch (Exception ex) {
            Logger.error(ex);
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        Logger.debug("");

        if (WifiNetworkManager.getInstance().isPartnerNetwork() && !WFTApplication.isReady(getApplicationContext())) {
            final String ssid = WifiNetworkManager.getInstance().getCurrentSsid();
            WisprManager.getInstance().startNetworkCheck(new JobNetworkCallback(this, ssid), WifiNetworkManager.getInstance().getNetworkType());
        } else {
            // Not a partner network, or the app is already ready: remove any notice left from an
            // earlier run.
            cancelNotification();
        }

        // False tells JobScheduler the work is finished; the network check goes on asynchronously
        // and reports through the callback.
        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        Logger.debug("");

        return false;
    }
}
