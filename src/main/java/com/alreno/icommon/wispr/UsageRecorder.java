/*
 * Rx action that stamps the shared usage record with the given usage type, the current time and
 * the SSID list from WifiNetworkManager. As an Action0 it receives no stream value.
 */
package com.alreno.icommon.wispr;

import com.alreno.icommon.jsondata.enumtype.UsageType;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;

import java.util.Date;

import rx.functions.Action0;

class UsageRecorder implements Action0 {

    final WisprManager client;
    final InfoObject usageInfo;
    final UsageType usageType;

    UsageRecorder(WisprManager client, InfoObject usageInfo, UsageType usageType) {
        this.client = client;
        this.usageInfo = usageInfo;
        this.usageType = usageType;
    }

    @Override
    public void call() {
        usageInfo.setType(usageType);
        usageInfo.setTime(new Date());
        usageInfo.setSsidList(WifiNetworkManager.getInstance().findSsidList());
    }

}
