/*
 * Checks that a stopped app on the "portal-test" Wi-Fi has scheduled its job service, and that
 * running that job posts notification 900. The notification's title names the SSID, and its
 * content intent opens the main activity. The job is started directly with a null parameter, not
 * through the scheduler.
 */
package com.alreno.ishanghai.jobscheduler;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;

import com.alreno.ishanghai.ISHMainContentActivity;
import com.alreno.ishanghai.ISHMainContentActivityTest;
import com.alreno.testing.AppTest;
import com.alreno.testing.Wifi;

import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The job the app schedules finds a partner Wi-Fi's portal while the app is closed. */
public class ISHJobServiceTest extends AppTest {

    @After
    public void upToDate() {
        ISHMainContentActivityTest.forgetVersionCheck(server);
    }

    @Test
    public void jobNotifiesOfThePortalAndTheNotificationOpensTheApp() {
        Context app = RuntimeEnvironment.getApplication();
        Wifi.connect("portal-test");
        // Setting the activity up and then pausing and stopping it leaves the app in the
        // background with its job already scheduled.
        Robolectric.buildActivity(ISHMainContentActivity.class).setup().pause().stop();
        List<JobInfo> jobs = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs();
        // Only the first pending job is checked.
        assertEquals(ISHJobService.class.getName(), jobs.get(0).getService().getClassName());

        ISHJobService service = Robolectric.buildService(ISHJobService.class).create().get();
        service.onStartJob(null);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        // The notification is posted asynchronously, so the test idles until id 900 exists.
        idleUntil(() -> shadowOf(notifications).getNotification(900) != null);
        Notification notification = shadowOf(notifications).getNotification(900);
        assertEquals("iShanghai Wi-Fi found: portal-test", shadowOf(notification).getContentTitle().toString());
        PendingIntent open = notification.contentIntent;
        Intent intent = shadowOf(open).getSavedIntent();
        assertEquals(ISHMainContentActivity.class.getName(), intent.getComponent().getClassName());
    }
}
