/*
 * Posts the StockMarketPredictionView event on the shared event bus, then opens the prediction web
 * page through the fragment's navigator.
 */
package com.alreno.ishanghai.ui.convenience.finance;

import android.view.View;

import com.alreno.icommon.auth.EventBusHolder;

class StockPredictionClickListener implements View.OnClickListener {

    final FinanceFragment fragment;

    StockPredictionClickListener(FinanceFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        EventBusHolder.getInstance().post("StockMarketPredictionView");
        fragment.navigator.openWebPage("http://m.91zhitou.com/prediction/index", (String) null);
    }

}
