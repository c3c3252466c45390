/*
 * Receives the XG push SDK's callbacks for notification display and clicks, pass-through messages,
 * registration, unregistration and tag changes.
 */
package com.alreno.ishanghai.xgpush;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.pmw.tinylog.Logger;

/**
 * Each callback only passes a message to Logger.debug. Registration, tag and message
 * results trigger no other action, and the error codes are not read.
 */
public class CustomPushReceiver extends XGPushBaseReceiver {

    // 通知展示
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        // Only the shown result's custom content goes into the log line.
        Logger.debug(getClass().getSimpleName() + " onNotifactionShowedResult " + notifiShowedRlt.getCustomContent());
    }

    // 通知被单击
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        // Neither the click result nor its custom content appears in the log, unlike the shown
        // callback.
        Logger.debug(getClass().getSimpleName() + " onNotifactionClickedResult");
    }

    // 反注册反馈
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        // getClass().getSimpleName() gives the runtime class, so a subclass logs under its own
        // name.
        Logger.debug(getClass().getSimpleName() + " onUnregisterResult");
    }

    // 设置标签反馈
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        // tagName is left out, so calls for different tags produce identical log lines.
        Logger.debug(getClass().getSimpleName() + " onSetTagResult");
    }

    // 删除标签反馈
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        // Like the set callback, the log line does not identify which tag was removed.
        Logger.debug(getClass().getSimpleName() + " onDeleteTagResult");
    }

    // 处理透传消息
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // Only the custom content of a pass-through message is logged; its title and body are not.
        Logger.debug(getClass().getSimpleName() + " onTextMessage " + message.getCustomContent());
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerResult) {
        // registerResult is not logged; XgPushHelper obtains the token separately through
        // XGPushConfig.getToken.
        Logger.debug(getClass().getSimpleName() + " onRegisterResult");
    }

}
