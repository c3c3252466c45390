/*
 * Schedules ISHJobService on API 21 and above as job id 1. The job survives reboots, repeats every
 * 60000 ms and runs only on an unmetered network; from API 24 the system raises periods shorter
 * than 15 minutes to that minimum.
 */
package com.alreno.ishanghai.jobscheduler;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;

public class JobScheduleHelper {
    private static JobScheduler scheduler;

    static public void scheduleJob(Context context) {
        if (Build.VERSION.SDK_INT >= 21) {
            scheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);

            ComponentName component = new ComponentName(context.getPackageName(), ISHJobService.class.getName());
            // Scheduling again with the same id replaces the earlier job.
            JobInfo.Builder builder = new JobInfo.Builder(1, component);
            builder.setPersisted(true)
                    .setPeriodic(60000)
                    .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED);
            scheduler.schedule(builder.build());
        }
    }
}
