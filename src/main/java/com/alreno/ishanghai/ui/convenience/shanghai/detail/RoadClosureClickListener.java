/*
 * Reports any click on a road-closure detail to its listener as an action at position 0, skipping
 * it while none is set.
 */
package com.alreno.ishanghai.ui.convenience.shanghai.detail;

import android.view.View;

class RoadClosureClickListener implements View.OnClickListener {
  final RoadClosureDetailLayout layout;

  RoadClosureClickListener(RoadClosureDetailLayout layout) {
    this.layout = layout;
  }

  @Override public void onClick(View view) {
    if (layout.listener != null) {
      layout.listener.onDetailActionAt(0);
    }
  }
}
