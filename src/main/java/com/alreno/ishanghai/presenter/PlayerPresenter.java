/*
 * On attach, subscribes to up to three shared sources chosen by bits of the property mask. Each
 * source gets its own subscriber, which reports to the DataServiceCallback view. Every
 * subscription is added to the inherited subscriptions collection. scheduleRefresh separately asks
 * ImageLoader to run a SystemConfigCallback with a delay argument of 1000.
 */
package com.alreno.ishanghai.presenter;

import com.alreno.icommon.api.ImageLoader;
import com.alreno.icommon.data.source.DeviceListSource;
import com.alreno.icommon.data.source.FlagSource;
import com.alreno.icommon.data.source.VersionSource;
import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.DataServiceCallback;

public class PlayerPresenter extends TypedViewPresenter<DataServiceCallback> {
   @Override
   protected DataServiceCallback createView() {
      return defaultState();
   }

   @Override
   public void attach(DataServiceCallback view, int property) {
      super.attach(view, property);

      // Each low bit requests a source; its paired high bit is handed to that source.

      /* Device list */
      if ((property & 0x8) != 0) {
         // For example, property 0x808 subscribes to the device list with forceLocal true, 0x008
         // subscribes with it false, and 0x800 alone subscribes nothing.
         boolean forceLocal = (property & 0x800) != 0;
         subscriptions.add(DeviceListSource.INSTANCE.subscribe(new DeviceListSubscriber(this), forceLocal));
      }

      /* Flag */
      if ((property & 0x10) != 0) {
         boolean forceLocal = (property & 0x1000) != 0;
         // The three checks are independent, so 0x38 subscribes to all three sources.
         subscriptions.add(FlagSource.INSTANCE.subscribe(new BooleanCallback(this), forceLocal));
      }

      /* App version */
      if ((property & 0x20) != 0) {
         boolean forceLocal = (property & 0x2000) != 0;
         subscriptions.add(VersionSource.INSTANCE.subscribe(new VersionCheckSubscriber(this), forceLocal));
      }
   }

   protected DataServiceCallback defaultState() {
      return DataServiceCallback.DEFAULT;
   }

   public void scheduleRefresh() {
      // A new SystemConfigCallback is created on each call, so repeated calls schedule separate
      // runs.
      ImageLoader.getInstance().schedule(new SystemConfigCallback(this), 1000);
   }
}
