/*
 * Sorts device records into one list per DeviceStatus value, with each list at the index of that
 * status's ordinal. It also marks each record whose MAC matches this device's own Wi-Fi MAC. It
 * serves as an RxJava mapping function, and call only forwards to groupByStatus.
 */
package com.alreno.icommon.api;

import com.alreno.icommon.jsondata.enumtype.DeviceStatus;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.wispr.WifiNetworkManager;

import java.util.ArrayList;

import rx.functions.Func1;

class DeviceGrouper implements Func1<DeviceData[], ArrayList<DeviceData>[]> {
    final ImageLoader manager;

    DeviceGrouper(ImageLoader manager) {
        this.manager = manager;
    }

    @Override
    public ArrayList<DeviceData>[] call(DeviceData[] data) {
        return groupByStatus(data);
    }

    public ArrayList<DeviceData>[] groupByStatus(DeviceData[] data) {
        @SuppressWarnings("unchecked")
        ArrayList<DeviceData>[] ret = new ArrayList[DeviceStatus.values().length];
        for (int i = 0; i < DeviceStatus.values().length; ++i) {
            ret[i] = new ArrayList<>();
        }
        for (DeviceData deviceData : data) {
            if (deviceData == null) {
                continue;
            }
            // The MAC comparison ignores case, and when no local MAC is available every record is
            // marked as not self.
            String mac = WifiNetworkManager.getInstance().getMacAddress();
            if (mac != null) {
                deviceData.setSelf(mac.equalsIgnoreCase(deviceData.getMac()));
            } else {
                deviceData.setSelf(false);
            }
            ret[deviceData.getStatus().ordinal()].add(deviceData);
        }
        return ret;
    }
}
