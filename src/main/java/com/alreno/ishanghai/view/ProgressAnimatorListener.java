/*
 * Base animator listener bound to a HorizontalProgressBar. It ignores cancel and repeat events, so
 * subclasses must implement onAnimationStart and onAnimationEnd.
 */
package com.alreno.ishanghai.view;

import android.animation.Animator;

abstract class ProgressAnimatorListener implements Animator.AnimatorListener {
    final HorizontalProgressBar progressBar;

    ProgressAnimatorListener(HorizontalProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
