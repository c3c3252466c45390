/*
 * Stand-in for Tencent XG push's XGPushTextMessage: a pass-through push message, with its custom content (JSON).
 */
package com.tencent.android.tpush;

public class XGPushTextMessage {
    private final String customContent;

    public XGPushTextMessage(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
