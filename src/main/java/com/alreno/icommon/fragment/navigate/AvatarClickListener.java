/*
 * Calls AccountInfoFragment.onAvatarClick when the avatar is tapped. ButterKnife's
 * DebouncingOnClickListener drops rapid repeat taps before they reach doClick.
 */
package com.alreno.icommon.fragment.navigate;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class AvatarClickListener extends DebouncingOnClickListener {
  final AccountInfoFragment_ViewBinding binding;

  final AccountInfoFragment fragment;

  AvatarClickListener(AccountInfoFragment_ViewBinding binding, AccountInfoFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onAvatarClick();
  }
}
