/*
 * Updates a TextView on every animation frame with the animator's current value to two decimals;
 * the cast only works for animators built with ofFloat.
 */
package com.alreno.icommon.view.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

/**
 * Sets a float value on a text view.
 */
final class FloatUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TextView view;

    FloatUpdateListener(TextView view) {
        this.view = view;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Float animateValue = (Float) animation.getAnimatedValue();
        view.setText(String.format("%.2f", animateValue));
    }
}
