/*
 * Builds one-second counting animators for a TextView. The update listener writes each frame and
 * the end listener writes the exact target value. Neither method starts the animator, so callers
 * must call start().
 */
package com.alreno.icommon.view.animation;

import android.animation.ValueAnimator;
import android.widget.TextView;

public class TextAnimator {
    /**
     * Factory methods for float animation.
     */
    public static ValueAnimator animateFloat(TextView view, float from, float to) {
        ValueAnimator animator = null;
        try {
            animator = ValueAnimator.ofFloat(from, to);
            animator.setDuration(1000);
            animator.addUpdateListener(new FloatUpdateListener(view));
            animator.addListener(new FloatTextAnimatorListener(view, to));
        }
        catch (Exception e) {
            // If any building step throws, the result is null, so callers must check it before
            // starting.
            animator = null;
        }
        return animator;
    }

    /**
     * Factory methods for int animation.
     */
    public static ValueAnimator createAnimator(TextView view, int from, int to) {
        ValueAnimator animator = null;
        try {
            animator = ValueAnimator.ofInt(from, to);
            animator.setDuration(1000);
            animator.addUpdateListener(new IntUpdateListener(view));
            animator.addListener(new IntTextAnimatorListener(to, view));
        }
        catch (Exception e) {
            animator = null;
        }
        return animator;
    }
}
