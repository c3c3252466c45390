package com.alreno.ishanghai.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

import org.pmw.tinylog.Logger;

import java.lang.reflect.Field;

/**
 * A ViewPager that, between startAutoScroll and stopAutoScroll, moves to the next page every
 * interval ms (after the last page it goes back to the first). Automatic moves slide at half the
 * speed of a swipe.
 */
public class AutoScrollViewPager extends ViewPager {
    long interval = 3000;
    private final AutoScrollHandler handler = new AutoScrollHandler(this);
    private DurationScaledScroller scroller;

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        try {
            Field field = ViewPager.class.getDeclaredField("mScroller");
            field.setAccessible(true);
            scroller = new DurationScaledScroller(context, null);
            field.set(this, scroller);
        } catch (Exception e) {
            Logger.error(e);
        }
    }

    public void setInterval(long interval) {
        this.interval = interval;
    }

    public void startAutoScroll() {
        sendScrollMessage(interval);
    }

    public void stopAutoScroll() {
        handler.removeMessages(0);
    }

    void sendScrollMessage(long delay) {
        handler.removeMessages(0);
        handler.sendEmptyMessageDelayed(0, delay);
    }

    void scrollOnce() {
        PagerAdapter adapter = getAdapter();
        if (adapter == null || adapter.getCount() <= 1) {
            return;
        }
        if (scroller != null) {
            scroller.setDurationScale(2.0);
        }
        setCurrentItem((getCurrentItem() + 1) % adapter.getCount(), true);
        if (scroller != null) {
            scroller.setDurationScale(1.0);
        }
    }
}
