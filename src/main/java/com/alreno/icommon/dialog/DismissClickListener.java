/*
 * Closes the given rating dialog on any click, without debouncing or notifying a callback.
 */
package com.alreno.icommon.dialog;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final RatingDialog dialog;

  DismissClickListener(RatingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    dialog.dismiss();
  }
}
