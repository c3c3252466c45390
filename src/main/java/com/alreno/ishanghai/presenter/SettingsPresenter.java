package com.alreno.ishanghai.presenter;

import com.alreno.icommon.mvp.presenters.TypedViewPresenter;
import com.alreno.ishanghai.map.callback.NoOpListener;

/**
 * Presenter with no behaviour beyond its typed base class. Its createView default is
 * NoOpListener.EMPTY.
 */
public class SettingsPresenter extends TypedViewPresenter<NoOpListener> {
   @Override
   protected NoOpListener createView() {
      return defaultState();
   }

   protected NoOpListener defaultState() {
      return NoOpListener.EMPTY;
   }
}
