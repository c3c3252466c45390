/*
 * Stand-in for Tencent XG push's XGPushManager. There is no push service here: registering gives
 * this device a token at once, and a notification click is one that a run or a test hands to
 * setClickedResult(); the next activity start reads it, once.
 */
package com.tencent.android.tpush;

import android.app.Activity;
import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class XGPushManager {
    private static final Map<Integer, XGCustomPushNotificationBuilder> builders = new HashMap<>();
    private static volatile XGPushClickedResult clickedResult;

    public static void registerPush(Context context) {
        if (XGPushConfig.token == null) {
            XGPushConfig.token = UUID.randomUUID().toString().replace("-", "");
        }
    }

    public static void setPushNotificationBuilder(Context context, int id, XGCustomPushNotificationBuilder builder) {
        builders.put(id, builder);
    }

    /** A click on a push notification that opens the app. */
    public static void setClickedResult(XGPushClickedResult result) {
        clickedResult = result;
    }

    /** The notification click that started the activity, or null. */
    public static XGPushClickedResult onActivityStarted(Activity activity) {
        XGPushClickedResult result = clickedResult;
        clickedResult = null;
        return result;
    }

    public static void onActivityStoped(Activity activity) {
    }
}
