/*
 * Calls DeviceDetailFragment.onDelBtnClick for the delete button. The debouncing base keeps a
 * burst of taps from triggering more than one call.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceDeleteClickListener extends DebouncingOnClickListener {
  final DeviceDetailFragment_ViewBinding binding;

  final DeviceDetailFragment fragment;

  DeviceDeleteClickListener(DeviceDetailFragment_ViewBinding binding, DeviceDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onDelBtnClick();
  }
}
