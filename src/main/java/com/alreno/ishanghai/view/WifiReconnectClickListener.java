/*
 * A Butter Knife click listener that routes a view click to
 * AutoCollapsingLayout.onWifiReconnectClick. Its debouncing base class drops repeat clicks that
 * arrive before it re-enables.
 */
package com.alreno.ishanghai.view;

import android.view.View;

class WifiReconnectClickListener extends butterknife.internal.DebouncingOnClickListener {
  final AutoCollapsingLayout_ViewBinding binding;
  final AutoCollapsingLayout layout;

  WifiReconnectClickListener(AutoCollapsingLayout_ViewBinding binding, AutoCollapsingLayout layout) {
    this.binding = binding;
    this.layout = layout;
  }

  @Override public void doClick(View view) {
    layout.onWifiReconnectClick();
  }
}
