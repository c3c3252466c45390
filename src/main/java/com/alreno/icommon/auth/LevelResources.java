package com.alreno.icommon.auth;

import com.alreno.icommon.ColorRes;
import com.alreno.icommon.StringResourceIds;

/**
 * The name and colour of a surface water quality grade: "\u2160" to "\u2164" (roman numerals I to
 * V) and "\u2164+" (worse than V), with the colours of the water map markers; anything else is
 * unknown.
 */
public class LevelResources {

    private static final String[] GRADES = {"\u2160", "\u2161", "\u2162", "\u2163", "\u2164", "\u2164+"};
    private static final int[] TEXTS = {StringResourceIds.surface_water_1, StringResourceIds.surface_water_2,
            StringResourceIds.surface_water_3, StringResourceIds.surface_water_4, StringResourceIds.surface_water_5,
            StringResourceIds.surface_water_5p, StringResourceIds.surface_water_unknown};
    private static final int[] COLORS = {ColorRes.default_blue, ColorRes.default_green, ColorRes.default_orange,
            ColorRes.default_pink, ColorRes.default_purple, ColorRes.default_black, ColorRes.grayscale3};

    /**
     * The grade's index in GRADES, or GRADES.length when unknown.
     */
    static int grade(String level) {
        int index = 0;
        while (index < GRADES.length && !GRADES[index].equals(level)) {
            index++;
        }
        return index;
    }

    public static int getTextResId(String level) {
        return TEXTS[grade(level)];
    }

    public static int getColorResId(String level) {
        return COLORS[grade(level)];
    }
}
