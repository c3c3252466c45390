/*
 * Calls DeviceRegisterFragment.onRegBtnClick for the register button. The ButterKnife debouncing
 * base passes only the first of a rapid series of taps to doClick.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class DeviceRegisterClickListener extends DebouncingOnClickListener {
  final DeviceRegisterFragment_ViewBinding binding;

  final DeviceRegisterFragment fragment;

  DeviceRegisterClickListener(DeviceRegisterFragment_ViewBinding binding, DeviceRegisterFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onRegBtnClick();
  }
}
