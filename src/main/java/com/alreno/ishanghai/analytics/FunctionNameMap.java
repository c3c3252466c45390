/*
 * Fixed map from function names to string resource ids, filled in the constructor and used by
 * BiAnalytics.functionLabels.
 */
package com.alreno.ishanghai.analytics;

import com.alreno.ishanghai.R;

import java.util.HashMap;

final class FunctionNameMap extends HashMap<String, Integer> {
    FunctionNameMap() {
        super();

        put("feedback", R.string.func_feedback);
        put("site_grading", R.string.func_site_grading);
        put("site_location", R.string.func_watch_site_location);
    }
}
