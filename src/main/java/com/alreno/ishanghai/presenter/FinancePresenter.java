/*
 * Starts each finance data load on the FinanceManager singleton, paired with a result callback
 * built around this presenter, which those callbacks use to reach the StockCallback view. isManual
 * passes unchanged to every manager call that takes it. search takes none. createView supplies
 * StockCallback.EMPTY as the default view.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.StockCallback;
import com.alreno.ishanghai.ui.convenience.finance.data.FinanceManager;

public class FinancePresenter extends TypedViewPresenter<StockCallback> {
   protected StockCallback defaultState() {
      return StockCallback.EMPTY;
   }

   public void loadIndexes(boolean isManual) {
      FinanceManager.getInstance().loadCustomStocks(1, isManual, new IndexCallback(this));
   }

   public void loadFinanceList(boolean isManual) {
      // -1 and 10 are fixed arguments here, as 1 is in loadIndexes.
      FinanceManager.getInstance().loadStockTun(-1, 10, isManual, new StockListCallback(this));
   }

   public void loadFinanceFiltered(boolean flag, boolean isManual) {
      // The same flag goes to the manager and into StockDataCallback, so the callback holds the
      // value the request was made with.
      FinanceManager.getInstance().loadCompanyRatio(flag, 10, isManual, new StockDataCallback(this, flag));
   }

   @Override
   protected StockCallback createView() {
      return defaultState();
   }

   public void search(String query) {
      // search passes a fixed 5 and has no manual flag, unlike the other loads.
      FinanceManager.getInstance().searchStocks(query, 5, new SearchResultCallback(this));
   }

   public void loadSummary(boolean isManual) {
      FinanceManager.getInstance().loadIndexData(isManual, new SummaryCallback(this));
   }

   public void loadFinanceByFlag(boolean flag, boolean isManual) {
      // As in loadFinanceFiltered, the flag is passed to the manager and also stored in
      // StockGroupCallback.
      FinanceManager.getInstance().loadIndustryRatio(flag, 10, isManual, new StockGroupCallback(this, flag));
   }

   public void loadHistory(boolean isManual) {
      FinanceManager.getInstance().loadStrategies(0, 10, isManual, new StockStrategyCallback(this));
   }
}
