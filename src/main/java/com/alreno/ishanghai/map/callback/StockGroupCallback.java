/*
 * Callback receiving the stocks of one group together with that group's id.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.ishanghai.ui.convenience.finance.data.StockInGroupData;

public interface StockGroupCallback extends BaseCallback {

    StockGroupCallback NO_OP = new EmptyStockGroupCallback();

    void onStockGroupLoaded(StockInGroupData[] data, int groupId);
}
