package com.alreno.ishanghai.view;

import android.animation.ValueAnimator;

/**
 * Listener that passes each animated value to the bar it was built with.
 */
class ProgressUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final HorizontalProgressBar progressBar;

    ProgressUpdateListener(HorizontalProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // The cast needs the animator to produce Integer values, as ValueAnimator.ofInt does; any
        // other type throws ClassCastException.
        this.progressBar.setAnimatedProgress((Integer) animation.getAnimatedValue());
    }
}
