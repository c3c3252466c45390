/*
 * Maps a zero-based issue category index to the string resource that describes that category.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.StringResourceIds;

/**
 * The six issue report categories.
 */
public class IssueStyles {

    private static final int[] NAMES = {StringResourceIds.issue_description_1, StringResourceIds.issue_description_2,
            StringResourceIds.issue_description_3, StringResourceIds.issue_description_4,
            StringResourceIds.issue_description_5, StringResourceIds.issue_description_6};

    /**
     * Valid indexes are 0 to 5; any other index throws ArrayIndexOutOfBoundsException.
     */
    public static int getStyleResId(int index) {
        return NAMES[index];
    }
}
