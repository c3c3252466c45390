/*
 * An Animator listener that flags the HorizontalProgressBar as animating while an animation runs.
 * It relays the start and end events, with the bar's current progress and max, to the bar's
 * progressAnimationListener when one is set.
 */
package com.alreno.ishanghai.view;

import android.animation.Animator;

class ProgressAnimatorListener2 extends ProgressAnimatorListener {
  final HorizontalProgressBar progressBar2;

  ProgressAnimatorListener2(HorizontalProgressBar progressBar) {
    super(progressBar);
    progressBar2 = progressBar;
  }

  @Override public void onAnimationEnd(Animator animator) {
    // This flag is cleared before notifying, so the callback already sees the bar as idle.
    progressBar2.animating = false;
    if (progressBar2.progressAnimationListener != null) {
      progressBar2.progressAnimationListener.onProgressAnimationEnd(progressBar2.getProgress(), progressBar2.getMax());
    }
  }

  @Override public void onAnimationStart(Animator animator) {
    // This flag is set before notifying, so the callback sees the bar as animating.
    progressBar2.animating = true;
    if (progressBar2.progressAnimationListener != null) {
      progressBar2.progressAnimationListener.onProgressAnimationStart(progressBar2.getProgress(), progressBar2.getMax());
    }
  }
}
