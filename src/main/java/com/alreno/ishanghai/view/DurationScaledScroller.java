/*
 * A Scroller that multiplies the duration given to the five-argument startScroll by an adjustable
 * factor, without changing the interpolator.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.view.animation.Interpolator;
import android.widget.Scroller;

public class DurationScaledScroller extends Scroller {
    /**
     * The default of 1.0 leaves durations unchanged.
     */
    private double durationScale = 1.0;
    public DurationScaledScroller(Context context, Interpolator interpolator) {
        super(context, interpolator);
    }

    public void setDurationScale(double scale) {
        durationScale = scale;
    }

    @Override
    public void startScroll(int startX, int startY, int dx, int dy, int duration) {
        // The int cast truncates the product, so 250 ms at scale 2.5 gives 625 ms.
        super.startScroll(startX, startY, dx, dy, (int) (duration * durationScale));
    }
}
