/*
 * An Animator listener that tracks the HorizontalProgressBar's animating flag. On start and end it
 * forwards the bar's progress and max to its progressAnimationListener, if one exists.
 */
package com.alreno.ishanghai.view;

import android.animation.Animator;

class ProgressBarAnimationListener extends ProgressAnimatorListener {
  final HorizontalProgressBar progressBar3;

  ProgressBarAnimationListener(HorizontalProgressBar progressBar3) {
    super(progressBar3);
    this.progressBar3 = progressBar3;
  }

  @Override public void onAnimationEnd(Animator animator) {
    // This flag is cleared before the callback runs, so the listener observes a finished bar.
    progressBar3.animating = false;
    if (progressBar3.progressAnimationListener != null) {
      progressBar3.progressAnimationListener.onProgressAnimationEnd(
          progressBar3.getProgress(),
          progressBar3.getMax());
    }
  }

  @Override public void onAnimationStart(Animator animator) {
    // This flag is set first, so the listener sees the animation as already running.
    progressBar3.animating = true;
    if (progressBar3.progressAnimationListener != null) {
      progressBar3.progressAnimationListener.onProgressAnimationStart(
          progressBar3.getProgress(),
          progressBar3.getMax());
    }
  }
}
