/*
 * Updates a TextView on every frame with the animator's current integer, using grouping
 * separators; the cast only works for animators built with ofInt.
 */
package com.alreno.icommon.view.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Set a integer value on a text view.
 */
final class IntUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TextView view;

    IntUpdateListener(TextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer animateValue = (Integer) animation.getAnimatedValue();
        view.setText(String.format("%,d", animateValue));
    }
}
