/*
 * Hands touch events on the approved-devices tab to AccountDevicesFragment. The fragment's return
 * value says whether the touch was consumed.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.MotionEvent;
import android.view.View;

class ApprovedTabTouchListener implements View.OnTouchListener {
  final AccountDevicesFragment_ViewBinding binding;

  final AccountDevicesFragment fragment;

  ApprovedTabTouchListener(AccountDevicesFragment_ViewBinding binding, AccountDevicesFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public boolean onTouch(View view, MotionEvent event) {
    // The result is returned as is, so the fragment decides whether later events in the gesture
    // reach this view.
    return fragment.onApprovedTabTouch(event);
  }
}
