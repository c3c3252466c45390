/*
 * Status listener that receives the loaded navigation items as an array; NO_OP is its default.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.navi.NaviItem;

public interface NaviItemsCallback extends StatusListener {

    NaviItemsCallback NO_OP = new EmptyNaviCallback();

    void onNaviItemsLoaded(NaviItem[] items);
}
