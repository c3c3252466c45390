package com.alreno.icommon.utils;

import com.alreno.icommon.ColorRes;
import com.alreno.icommon.StringResourceIds;

/**
 * How crowded a hotspot is, from its congestion score (0 empty to 1 full): below 0.4 fine,
 * below 0.7 so-so, else crowded.
 */
public class SpeedLevel {

    private static int level(float score) {
        return score < 0.4f ? 0 : score < 0.7f ? 1 : 2;
    }

    public static int getLabelRes(float score) {
        return new int[]{StringResourceIds.netspeed_fine, StringResourceIds.netspeed_soso,
                StringResourceIds.netspeed_crowded}[level(score)];
    }

    public static int getColorRes(float score) {
        return new int[]{ColorRes.default_green, ColorRes.default_orange,
                ColorRes.net_work_wifi_crowd_color_red}[level(score)];
    }
}
