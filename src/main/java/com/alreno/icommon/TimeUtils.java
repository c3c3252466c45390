package com.alreno.icommon;

import android.content.Context;

public class TimeUtils {

    /**
     * A duration in seconds as days, hours and minutes, leaving out zero parts, e.g. 3720 gives
     * "1" hours "2" minutes; below one minute, as seconds.
     */
    public static String formatDuration(Context context, long seconds) {
        StringBuilder text = new StringBuilder();
        long days = seconds / 86400;
        long hours = seconds % 86400 / 3600;
        long minutes = seconds % 3600 / 60;
        if (days > 0) {
            text.append(days).append(context.getString(StringResourceIds.days));
        }
        if (hours > 0) {
            text.append(hours).append(context.getString(StringResourceIds.hours));
        }
        if (minutes > 0) {
            text.append(minutes).append(context.getString(StringResourceIds.minutes));
        }
        if (text.length() == 0) {
            text.append(seconds).append(context.getString(StringResourceIds.seconds));
        }
        return text.toString();
    }
}
