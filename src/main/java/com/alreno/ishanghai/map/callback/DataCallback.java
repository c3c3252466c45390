/*
 * Callback that receives one ISHBaseData result; NO_OP is the shared default instance.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.shanghai.ISHBaseData;

public interface DataCallback extends BaseCallback{

    DataCallback NO_OP = new EmptyBaseDataCallback();

    void onDataLoaded(ISHBaseData data);
}
