/*
 * Loads car plate data through the DataFetcher singleton, with a fixed 0 and the caller's isManual
 * flag, and passes the result to a CarPlateSubscriber built around this presenter. createView
 * defaults to CarPlateCallback.NO_OP.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.fetch.parse.DataFetcher;
import com.alreno.ishanghai.map.callback.CarPlateCallback;

public class ShowPresenter extends BasePresenter<CarPlateCallback> {
   @Override
   protected CarPlateCallback createView() {
      return defaultState();
   }

   protected CarPlateCallback defaultState() {
      return CarPlateCallback.NO_OP;
   }

   public void loadShows(boolean isManual) {
      DataFetcher.getInstance().load(0, isManual, new CarPlateSubscriber(this));
   }
}
