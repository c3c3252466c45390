/*
 * Relays a click to NewNetworkFragment.onReconnectBtnClick through doClick, which the Butter Knife
 * debouncing base class calls only for clicks it does not filter out as repeats.
 */
package com.alreno.ishanghai.ui.network;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class ReconnectClickListener extends DebouncingOnClickListener {
  final NewNetworkFragment_ViewBinding binding;

  final NewNetworkFragment fragment;

  ReconnectClickListener(NewNetworkFragment_ViewBinding binding,
      NewNetworkFragment fragment) {
    this.binding = binding;
    this.fragment = fragment;
  }

  @Override
  public void doClick(View view) {
    fragment.onReconnectBtnClick();
  }
}
