package com.alreno.icommon.view.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Turns a view round once every duration ms, from start() until stop(); created stopped. With a
 * turn count it stops by itself after that many turns; finishRefresh lets the current turn end.
 */
public class BlinkAnimator {
    private final View view;
    private final ObjectAnimator animator;
    private boolean finishing;

    public BlinkAnimator(View view, int duration) {
        this(view, duration, ValueAnimator.INFINITE);
    }

    public BlinkAnimator(View view, int duration, int turns) {
        this.view = view;
        animator = ObjectAnimator.ofFloat(view, "rotation", 0f, 360f);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.setRepeatCount(turns == ValueAnimator.INFINITE ? turns : Math.max(turns - 1, 0));
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationRepeat(Animator animation) {
                if (finishing) {
                    stop();
                }
            }
        });
    }

    public void start() {
        finishing = false;
        if (!animator.isStarted()) {
            animator.start();
        }
    }

    public void stop() {
        finishing = false;
        animator.cancel();
        view.setRotation(0f);
    }

    public void finishRefresh() {
        if (animator.isStarted()) {
            finishing = true;
        }
    }
}
