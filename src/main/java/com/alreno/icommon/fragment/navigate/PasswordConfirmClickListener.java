/*
 * Calls ChangePasswordFragment.onPasswordConfirmBtn for the confirm button. The ButterKnife
 * debouncing base keeps rapid repeat taps from sending the confirmation more than once.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class PasswordConfirmClickListener extends DebouncingOnClickListener {
  final ChangePasswordFragment_ViewBinding binding;

  final ChangePasswordFragment fragment;

  PasswordConfirmClickListener(ChangePasswordFragment_ViewBinding binding, ChangePasswordFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onPasswordConfirmBtn();
  }
}
