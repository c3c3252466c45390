/*
 * Runs when a single asynchronous result succeeds: if the web event names a JavaScript callback,
 * that function is called in the fragment's web view with success parameters.
 */
package com.alreno.ishanghai.ui.fragments;

import com.alreno.icommon.rx.LoggingSingleSubscriber;
import com.alreno.ishanghai.data.web.TianyiWebEvent;

class TianyiCallbackHandler extends LoggingSingleSubscriber {
  final TianyiJSInterface jsInterface;
  final TianyiWebEvent event;

  TianyiCallbackHandler(TianyiJSInterface jsInterface, TianyiWebEvent event) {
    this.jsInterface = jsInterface;
    this.event = event;
  }

  @Override
  public void onSuccess(Object value) {
    String callback = this.event.getCallback();
    if(callback != null) {
      // Example: callback "cb" gives the script "cb(P);", where P is the output of
      // generateJSCallbackParameters(0, "", "ok").
      this.jsInterface.fragment.evaluateScript(String.format("%s(%s);", callback, this.jsInterface.generateJSCallbackParameters(0, "", "ok")));
    }

  }
}
