/*
 * Status listener for a paged convenience list that reports page selection, refresh requests, the
 * start of a load and the loaded items.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

import java.util.ArrayList;

public interface ConvenienceListCallback extends StatusListener{

    ConvenienceListCallback NO_OP = new EmptyListCallback();

    void onPageSelected(int index);
    void onRefresh();

    void onLoadStart();
    void onItemsLoaded(ArrayList<ConvenienceListItem> data);
}
