/*
 * Stand-in for Tencent XG push's XGPushClickedResult: a click on a push notification, with its custom content (JSON).
 */
package com.tencent.android.tpush;

public class XGPushClickedResult {
    private final String customContent;

    public XGPushClickedResult(String customContent) {
        this.customContent = customContent;
    }

    public String getCustomContent() {
        return customContent;
    }
}
