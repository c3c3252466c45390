package com.alreno.ishanghai.xgpush;

import android.content.Context;

import com.tencent.android.tpush.XGPushBaseReceiver;
import com.tencent.android.tpush.XGPushClickedResult;
import com.tencent.android.tpush.XGPushRegisterResult;
import com.tencent.android.tpush.XGPushShowedResult;
import com.tencent.android.tpush.XGPushTextMessage;

import org.gVQrQPeVuj.gVQrQPeVuj.guNiSTMKEW;

/**
 * Each callback only passes a message to guNiSTMKEW.nyMAOXksXB. Registration, tag and message
 * results trigger no other action, and the error codes are not read.
 */
public class CustomPushReceiver extends XGPushBaseReceiver {

    // 通知展示
    @Override
    public void onNotifactionShowedResult(Context context, XGPushShowedResult notifiShowedRlt) {
        // The notification's custom content is included in the message.
        guNiSTMKEW.nyMAOXksXB(getClass().getSimpleName() + " onNotifactionShowedResult " + notifiShowedRlt.getCustomContent());
    }

    // 通知被单击
    @Override
    public void onNotifactionClickedResult(Context context, XGPushClickedResult message) {
        guNiSTMKEW.nyMAOXksXB(getClass().getSimpleName() + " onNotifactionClickedResult");
    }

    // 反注册反馈
    @Override
    public void onUnregisterResult(Context context, int errorCode) {
        guNiSTMKEW.nyMAOXksXB(getClass().getSimpleName() + " onUnregisterResult");
    }

    // 设置标签反馈
    @Override
    public void onSetTagResult(Context context, int errorCode, String tagName) {
        guNiSTMKEW.nyMAOXksXB(getClass().getSimpleName() + " onSetTagResult");
    }

    // 删除标签反馈
    @Override
    public void onDeleteTagResult(Context context, int errorCode, String tagName) {
        guNiSTMKEW.nyMAOXksXB(getClass().getSimpleName() + " onDeleteTagResult");
    }

    // 处理透传消息
    @Override
    public void onTextMessage(Context context, XGPushTextMessage message) {
        // The pass-through message's custom content is included.
        guNiSTMKEW.nyMAOXksXB(getClass().getSimpleName() + " onTextMessage " + message.getCustomContent());
    }

    @Override
    public void onRegisterResult(Context context, int errorCode, XGPushRegisterResult registerResult) {
        guNiSTMKEW.nyMAOXksXB(getClass().getSimpleName() + " onRegisterResult");
    }

}
