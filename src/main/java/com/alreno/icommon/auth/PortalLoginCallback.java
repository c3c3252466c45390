/*
 * On success, completes a pending portal-login usage record: it stamps the finish time and the
 * current location, saves the record through the owner's usage store, and then tracks its success
 * flag as an event. Records of any other type, or a null record, are left alone.
 */
package com.alreno.icommon.auth;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.icommon.jsondata.enumtype.UsageType;
import com.alreno.icommon.jsondata.usageinfo.InfoObject;
import com.alreno.icommon.location.LocationSource;

import java.util.Date;

@SuppressWarnings("unchecked")
class PortalLoginCallback extends LoggingSingleSubscriber {
    final EventBusHolder owner;
    final InfoObject info;

    PortalLoginCallback(EventBusHolder owner, InfoObject info) {
        this.owner = owner;
        this.info = info;
    }

    @Override
    public void onSuccess(Object result) {
        if (info == null || info.getType() != UsageType.portalLogin)
            return;

        Date startTime = info.getTime();
        Date endTime = new Date();
        if (startTime != null) {
            // For a start of 10:00:00.000 and a finish of 10:00:02.500 this gives 2500 ms. It must
            // run before setTime overwrites the start time.
            long duration = endTime.getTime() - startTime.getTime();
            info.setDuration(duration);
        }
        info.setTime(endTime);
        info.setLocation(LocationSource.getInstance().getValidLocation());
        owner.usageStore.save(info);

        String action = "ish_network_authentication";
        String key = "result";
        Boolean value = info.isSuccessful();
        owner.trackEvent(action, key, value);
    }
}
