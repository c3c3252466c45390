package com.alreno.icommon.auth;

import com.alreno.icommon.ColorRes;

/**
 * The colour of an air quality index, by the AQI bands: up to 50 good, 100 moderate, 150
 * unhealthy for sensitive groups, 200 unhealthy, 300 very unhealthy, above that hazardous.
 */
public class AqiColors {

    private static final int[] BANDS = {50, 100, 150, 200, 300};
    private static final int[] COLORS = {ColorRes.default_green, ColorRes.default_yellow, ColorRes.default_orange,
            ColorRes.default_red, ColorRes.default_purple, ColorRes.dark_purple};

    /**
     * A colour resource, which getDrawable turns into a plain background.
     */
    public static int getBackgroundRes(int aqi) {
        int band = 0;
        while (band < BANDS.length && aqi > BANDS[band]) {
            band++;
        }
        return COLORS[band];
    }
}
