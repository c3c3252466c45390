package com.alreno.ishanghai.ui.fragments;

import com.alreno.icommon.BRnTuqBluc.LoggingSingleSubscriber;
import com.alreno.ishanghai.data.web.TianyiWebEvent;

class TianyiCallbackHandler extends LoggingSingleSubscriber {
  final TianyiWebFragment.TianyiJSInterface jsInterface;
  final TianyiWebEvent event;

  TianyiCallbackHandler(TianyiWebFragment.TianyiJSInterface jsInterface, TianyiWebEvent event) {
    this.jsInterface = jsInterface;
    this.event = event;
  }

  @Override
  public void onSuccess(Object value) {
    String callback = this.event.getCallback();
    if(callback != null) {
      this.jsInterface.webFragment.execJSCallback(String.format("%s(%s);", callback, this.jsInterface.generateJSCallbackParameters(0, "", "ok")));
    }

  }
}
