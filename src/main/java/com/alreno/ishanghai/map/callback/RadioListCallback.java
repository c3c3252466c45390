/*
 * Status listener with three separate notifications for a radio list: a refreshed list, appended
 * data, and a plainly delivered list.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.radio.RadioList;
import com.alreno.icommon.listeners.StatusListener;

public interface RadioListCallback extends StatusListener {

    RadioListCallback NO_OP = new EmptyRadioListCallback();

    void onRadioListRefreshed(RadioList data);

    void onRadioListAppended(RadioList data);

    void onRadioList(RadioList data);

}
