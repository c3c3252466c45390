/*
 * Reports any click on a water detail to the layout's listener as an action at position 0; a click
 * is dropped while no listener is set.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.view.View;

class WaterDetailClickListener implements View.OnClickListener {
  final com.alreno.ishanghai.ui.convenience.shanghai.detail.WaterDetailLayout layout;

  WaterDetailClickListener(com.alreno.ishanghai.ui.convenience.shanghai.detail.WaterDetailLayout layout) {
    this.layout = layout;
  }

  @Override public void onClick(View view) {
    if (layout.listener != null) {
      layout.listener.onDetailActionAt(0);
    }
  }
}
