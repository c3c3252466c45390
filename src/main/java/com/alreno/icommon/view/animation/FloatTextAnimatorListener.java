/*
 * Writes the animation's target float to a TextView with two decimals once the animation ends or
 * is cancelled. The label then shows the exact final value, for example 12.3456 becomes "12.35",
 * rather than whatever the last interpolated frame happened to be.
 */
package com.alreno.icommon.view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.TextView;

/**
 * Listener to set directly a text when animation ends or canceled.
 */
final class FloatTextAnimatorListener extends AnimatorListenerAdapter {
    final TextView view;

    final float value;

    FloatTextAnimatorListener(TextView view, float value) {
        this.view = view;
        this.value = value;
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        view.setText(String.format("%.2f", value));
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        view.setText(String.format("%.2f", value));
    }
}
