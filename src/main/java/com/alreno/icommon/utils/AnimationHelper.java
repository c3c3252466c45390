package com.alreno.icommon.utils;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.view.View;

/**
 * Alpha fades. Each call cancels the animator it is given, if still running, and returns the new
 * one, so a caller keeps one animator per view.
 */
public class AnimationHelper {

    public static Animator fadeIn(View view, Animator previous) {
        return fade(view, previous, 0f, 1f);
    }

    public static Animator fadeOut(View view, Animator previous) {
        return fade(view, previous, 1f, 0f);
    }

    private static Animator fade(View view, Animator previous, float from, float to) {
        if (previous != null) {
            previous.cancel();
        }
        Animator animator = ObjectAnimator.ofFloat(view, "alpha", from, to).setDuration(300);
        animator.start();
        return animator;
    }
}
