/*
 * Horizontal scroller with three full-width pages that snaps to a page when a touch ends.
 * onMeasure makes the first three children of the content wrapper as wide as the view,
 * onSizeChanged records the total span, and the touch handler uses the drag distance to choose
 * which page to settle on. During a drag, scroll offsets go to the selector listener, and a
 * touch-driven snap reports the settled page. A listener must be set before the user drags,
 * because both calls use it directly.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.alreno.ishanghai.R;

public class AchievementAboveScrollView extends HorizontalScrollView {
    /**
     * Three times the view width, which is the full scroll range across the three pages; it stays
     * zero until the first non-zero size.
     */
    public int pageSpan;
    private LinearLayout contentWrapper;
    private PositionListener selectorListener;
    private int currentPage = 0, previousPage = 0;
    private boolean isDragging;
    private int touchStartScrollX;

    public AchievementAboveScrollView(Context context) {
        this(context, null);
    }

    public AchievementAboveScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AchievementAboveScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Clamps the index to 0..2, so a snap past either end stays on the first or last page; for
     * example, 3 becomes 2 and -1 becomes 0.
     */
    public void scrollToPage(int pageIndex, boolean notifyListener) {
        if (pageIndex >= 3) {
            pageIndex = 2;
        }
        if (pageIndex < 0) {
            pageIndex = 0;
        }

        previousPage = currentPage;
        currentPage = pageIndex;

        switch (currentPage) {
            case 0:
                org.pmw.tinylog.Logger.debug("above smoothScrollTo 0");
                smoothScrollTo(0, 0);
                break;
            case 1:
                org.pmw.tinylog.Logger.debug("above smoothScrollTo 1");
                // Each page is one view width wide, so page k starts at k times the width.
                smoothScrollTo(getWidth(), 0);

                break;
            case 2:
                org.pmw.tinylog.Logger.debug("above smoothScrollTo 2");
                smoothScrollTo(getWidth() * 2, 0);
                break;
        }

        // Touch snaps call this with false while isDragging is still true, so only they report the
        // settled page; calls with true, or made outside a drag, are silent.
        if (isDragging && !notifyListener) {
            selectorListener.onScrollEnd(currentPage);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentWrapper = (LinearLayout) findViewById(R.id.above_scroll_content_wrapper);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The wrapper must have at least three children; each is made as wide as this view, so one
        // child fills one page.
        for (int i = 0; i < 3; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    contentWrapper.getChildAt(i).getLayoutParams();
            params.width = this.getMeasuredWidth();
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // Only finger drags report offsets, because isDragging is cleared before the snap
        // animation runs in later frames.
        if (isDragging) {
            selectorListener.onScrollStart(l);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            pageSpan = w * 3;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean result;

        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                isDragging = true;
                touchStartScrollX = getScrollX();
                // falls through so the scroll view still handles the touch
            default:
                result = super.onTouchEvent(ev);
                break;
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP:
                // snap to a neighbouring page once the drag passed a third of a page
                int scrollX = getScrollX();
                // This needs a non-zero width from onSizeChanged first. For width 900, a drag of
                // +400 gives n 0 and x 400 > 300, so the view moves one page right; a drag of -200
                // stays put; a drag of +1300 gives n 1 and x 400, so it moves two pages. Java's %
                // keeps the sign of the drag, which makes the negative branch work.
                int pageX = pageSpan / 3;
                int x = (scrollX - touchStartScrollX) % pageX;
                int n = (scrollX - touchStartScrollX) / pageX;
                if (x > (pageX / 3)) {
                    scrollToPage(++n + currentPage, false);
                } else if (x < -(pageX / 3)){
                    scrollToPage(--n + currentPage, false);
                } else {
                    scrollToPage(n + currentPage, false);
                }
                // This is cleared only after scrollToPage, so that call still sees the drag and
                // notifies the listener.
                isDragging = false;
                // Returning true without passing UP to the superclass skips the scroll view's own
                // release handling, including any fling, so only the snap animation moves the
                // view.
                result = true;
                break;
        }

        return result;
    }

    public void setOnSelectorListener(PositionListener listener) {
        selectorListener = listener;
    }
}
