/*
 * Callback receiving loaded car plate data; NO_OP gives a shared default instance.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.shanghai.CarPlateData;

public interface CarPlateCallback extends BaseCallback {

    CarPlateCallback NO_OP = new EmptyCarPlateCallback();

    void onCarPlateLoaded(CarPlateData data);
}
