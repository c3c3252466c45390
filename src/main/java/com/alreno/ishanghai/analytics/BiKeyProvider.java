/*
 * Builds the BI app key by appending "_4" to the bidata_key string resource.
 */
package com.alreno.ishanghai.analytics;

import android.content.Context;

import com.alreno.ishanghai.R;

public class BiKeyProvider {
    static public String getAppKey(Context context) {
        return context.getString(R.string.bidata_key) + "_4";
    }
}
