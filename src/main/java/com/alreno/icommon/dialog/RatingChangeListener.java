/*
 * Shows the site list only for user-set ratings of three stars or less; for example 3.5 or 4 hides
 * it, 3 shows it, and programmatic rating changes are ignored.
 */
package com.alreno.icommon.dialog;

import android.view.View;
import android.widget.RatingBar;

class RatingChangeListener implements RatingBar.OnRatingBarChangeListener {
  final RatingDialog dialog;

  RatingChangeListener(RatingDialog dialog) {
    this.dialog = dialog;
  }

  @Override
  public void onRatingChanged(RatingBar ratingBar, float rate, boolean fromUser) {
    if (fromUser) {
      if (rate > 3.0F) {
        dialog.siteListView.setVisibility(View.GONE);
      } else {
        dialog.siteListView.setVisibility(View.VISIBLE);
      }
    }
  }
}
