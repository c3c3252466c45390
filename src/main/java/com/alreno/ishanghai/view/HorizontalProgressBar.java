/*
 * Custom progress bar view. progress is clamped to 0..max and changed either at once or through a
 * 500 ms ValueAnimator. Both paths go through setAnimatedProgress, which clamps the value and
 * redraws. onDraw paints the grey track across the padded width and then the fill up to progress /
 * max.
 */
package com.alreno.ishanghai.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * A flat bar filled from the left to progress / max (max 100) in the progress colour over a grey
 * track. setProgressWithAnim moves the fill from its current value in 500 ms.
 */
public class HorizontalProgressBar extends View {

    /**
     * Told when an animated change starts and ends, with the progress and max at that moment.
     */
    public interface ProgressAnimationListener {
        /**
         * Registered on the field progressAnimationListener; this class never calls these methods
         * itself.
         */
        void onProgressAnimationStart(int progress, int max);

        void onProgressAnimationEnd(int progress, int max);
    }

    boolean animating;
    ProgressAnimationListener progressAnimationListener;
    private int progress;
    private final int max = 100;
    private final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private ValueAnimator animator;

    public HorizontalProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(Color.rgb(0xdd, 0xdd, 0xdd));
        progressPaint.setColor(Color.rgb(0x2e, 0x9b, 0xe6));
    }

    public int getProgress() {
        return progress;
    }

    public int getMax() {
        return max;
    }

    /**
     * Cancelling first stops a running animation from overwriting this value with its later
     * frames.
     */
    public void setProgress(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        setAnimatedProgress(progress);
    }

    /**
     * Any earlier animation is cancelled. The new one starts from the value shown now, so repeated
     * calls continue smoothly instead of jumping back.
     */
    public void setProgressWithAnim(int progress) {
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(this.progress, progress);
        animator.setDuration(500);
        animator.addUpdateListener(new ProgressUpdateListener(this));
        animator.addListener(new ProgressBarAnimationListener(this));
        animator.start();
    }

    public void setProgressColor(int color) {
        progressPaint.setColor(color);
        invalidate();
    }

    /**
     * Takes an Integer so the boxed values that an ofInt animator produces can be passed straight
     * in.
     */
    void setAnimatedProgress(Integer value) {
        // Clamped against max: 130 becomes 100 and -10 becomes 0.
        progress = Math.max(0, Math.min(max, value));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Only the space inside the padding is drawn on, horizontally and vertically.
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        float top = getPaddingTop();
        float bottom = getHeight() - getPaddingBottom();
        canvas.drawRect(getPaddingLeft(), top, getPaddingLeft() + width, bottom, trackPaint);
        // The fill width is width * progress / max, computed as float. A 200 px track at progress
        // 40 fills 80 px.
        canvas.drawRect(getPaddingLeft(), top, getPaddingLeft() + width * progress / (float) max, bottom, progressPaint);
    }
}
