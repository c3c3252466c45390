/*
 * Handles the result of the network check started by ISHJobService. Any state report cancels the
 * notification. An error posts the notification with token as the SSID, but only while the app is
 * not ready and nothing has been posted yet; otherwise it cancels.
 */
package com.alreno.ishanghai.jobscheduler;

import com.alreno.icommon.WFTApplication;
import com.alreno.icommon.wispr.ConnectionListener;
import com.alreno.icommon.wispr.WisprState;
import com.alreno.icommon.wispr.ErrorCode;

class JobNetworkCallback implements ConnectionListener {
    final ISHJobService service;
    final String token;

    JobNetworkCallback(ISHJobService service, String token) {
        this.service = service;
        this.token = token;
    }

    @Override
    public void onState(WisprState wisprState) {
        service.cancelNotification();
    }

    @Override
    public void onError(ErrorCode errorCode, String s) {
        // A duplicated check error is ignored, so it neither posts nor cancels.
        if (errorCode != ErrorCode.CHECKING_NETWORK_DUPLICATED) {
            if (!WFTApplication.isReady(service.getApplicationContext()) && !ISHJobService.notified) {
                service.showNotification(token);
                ISHJobService.notified = true;
            } else {
                service.cancelNotification();
            }
        }
    }
}
