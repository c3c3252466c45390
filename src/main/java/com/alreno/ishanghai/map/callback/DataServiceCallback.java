/*
 * Declares the results a data service reports on top of StatusListener's status events: version
 * check, a flag, system configuration and device data lists. It also offers a shared DEFAULT
 * instance.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSSystemConfig;
import com.alreno.icommon.listeners.StatusListener;

import java.util.ArrayList;

public interface DataServiceCallback extends StatusListener{
    /**
     * Interface fields are implicitly static and final, so every user shares this one instance.
     */
    DataServiceCallback DEFAULT = new EmptyStartupCallback();
    void onVersionCheck(VersionCheck vc);
    void onFlagResult(Boolean res);
    void onSystemConfig(boolean okay, WSSystemConfig config);
    void onDeviceDataLoaded(ArrayList<DeviceData>[] res);
}
