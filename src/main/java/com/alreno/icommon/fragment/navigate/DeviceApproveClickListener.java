/*
 * Calls DeviceDetailFragment.onApproveBtnClick for the approve button. The ButterKnife debouncing
 * base lets rapid repeat taps through only once.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceApproveClickListener extends DebouncingOnClickListener {
  final DeviceDetailFragment_ViewBinding binding;

  final DeviceDetailFragment fragment;

  DeviceApproveClickListener(DeviceDetailFragment_ViewBinding binding, DeviceDetailFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onApproveBtnClick();
  }
}
