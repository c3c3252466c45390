/*
 * Stand-in for Tencent XG push's XGPushConfig: holds the device token that registration yields.
 */
package com.tencent.android.tpush;

import android.content.Context;

public class XGPushConfig {
    static volatile String token;
    private static boolean debug;

    public static void enableDebug(Context context, boolean enabled) {
        debug = enabled;
    }

    /** The token of this device, or null before registration. */
    public static String getToken(Context context) {
        return token;
    }
}
