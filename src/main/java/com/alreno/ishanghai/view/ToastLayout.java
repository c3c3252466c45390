/*
 * A layout that hides itself when its fade animation ends or is cancelled. The fade animator
 * drives this view's alpha from 1 to 0 at an accelerating rate and reports back to the layout,
 * which is its listener. The message text view is found after inflation.
 */
package com.alreno.ishanghai.view;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alreno.ishanghai.R;

public class ToastLayout extends RelativeLayout implements Animator.AnimatorListener {
    /**
     * Built during field initialisation, before the constructor body runs, so the interpolator and
     * listener are attached to an animator that already targets this view.
     */
    private ObjectAnimator fadeAnimator = ObjectAnimator.ofFloat(this, "alpha", new float[]{1.0f, 0.0f});
    private TextView messageText;
    private float endAlpha;
    private float startAlpha;

    public ToastLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.fadeAnimator.setInterpolator(new AccelerateInterpolator());
        this.startAlpha = 1.0f;
        this.endAlpha = 0.0f;
        this.fadeAnimator.addListener(this);
    }

    @Override
    public void onAnimationCancel(Animator animation) {
        setVisibility(GONE);
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        setVisibility(GONE);
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }

    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        this.messageText = (TextView) findViewById(R.id.log_in_progress_text);
    }
}
