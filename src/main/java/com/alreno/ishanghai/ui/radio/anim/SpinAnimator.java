/*
 * Spins a view around its rotation property at constant speed, one full turn every 12 seconds,
 * repeating until stopped. start() rebuilds the animator from the view's current angle, so
 * stopping and starting again resumes from where the view stopped instead of snapping back.
 */
package com.alreno.ishanghai.ui.radio.anim;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class SpinAnimator {
    private View target;
    private ObjectAnimator animator;

    public SpinAnimator(View target) {
        this.target = target;
        this.setupAnimator(1.0f);
    }

    private void setupAnimator(float start) {
        // Animates from start to start plus 360, so from 90 the view turns to 450, one full turn
        // that begins at the given angle.
        animator = ObjectAnimator.ofFloat(target, "rotation", start, 360f + start);
        animator.setDuration(12000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
    }

    public void stop() {
        animator.cancel();
    }

    public void start() {
        // Only acts when idle, so calling start while it is already spinning changes nothing.
        if (!animator.isRunning()) {
            // Continue spinning from the current rotation
            float start = target.getRotation();
            setupAnimator(start);
            animator.start();
        }
    }
}
