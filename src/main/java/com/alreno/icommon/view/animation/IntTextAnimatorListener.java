/*
 * Writes the animation's target integer, with the locale's grouping separators, to a TextView when
 * the animation ends or is cancelled.
 */
package com.alreno.icommon.view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

/**
 * Listener to set directly a text when animation ends or canceled.
 */
final class IntTextAnimatorListener extends AnimatorListenerAdapter {
    final int value;

    final TextView view;

    private String formattedValue;

    IntTextAnimatorListener(int value, TextView view) {
        this.value = value;
        this.view = view;
        // Formatted once here because the value never changes; for example 1234567 gives
        // "1,234,567" in an English locale.
        formattedValue = String.format("%,d", this.value);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        view.setText(formattedValue);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setText(formattedValue);
    }
}
