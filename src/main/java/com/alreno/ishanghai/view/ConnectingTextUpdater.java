/*
 * Animates a header's connecting text: on each animator tick the current integer value becomes
 * that many dots, which are formatted into the connecting_in_animator string and set on the
 * layout's m_txtHeaderConnecting view.
 */
package com.alreno.ishanghai.view;

import android.animation.ValueAnimator;

import com.alreno.ishanghai.R;

import java.util.Arrays;

class ConnectingTextUpdater implements ValueAnimator.AnimatorUpdateListener {
    final AutoCollapsingLayout layout;

    ConnectingTextUpdater(AutoCollapsingLayout layout) {
        this.layout = layout;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        char[] caBuf = new char[((Integer) animation.getAnimatedValue()).intValue()];
        Arrays.fill(caBuf, '.');
        this.layout.m_txtHeaderConnecting.setText(String.format(this.layout.getContext().getString(R.string.connecting_in_animator), new Object[]{new String(caBuf)}));
    }
}
