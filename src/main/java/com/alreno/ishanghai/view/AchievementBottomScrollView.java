/*
 * Horizontal scroller whose content is five children: a quarter-width spacer, three half-width
 * pages and another spacer, so each page can be centred in view. onFinishInflate collects the
 * children, onMeasure sizes them from the view width, and when a touch ends the drag distance
 * decides which page to snap to. While dragging, scroll offsets go to the listener's
 * onPageSelected, and a touch-driven snap reports the settled page through onScrollStateChanged,
 * so a listener must be set first.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.alreno.ishanghai.R;

public class AchievementBottomScrollView extends HorizontalScrollView {
    /**
     * This is filled in onFinishInflate from the wrapper's first five children, so the wrapper
     * needs at least five.
     */
    private LinearLayout[] pages = new LinearLayout[5];
    private LinearLayout contentWrapper;
    private int quarterWidth, pageWidth, pageSpan;
    private PageChangeListener selectorListener;
    private boolean isDragging;
    private int touchStartScrollX;
    private int currentPage = 0, previousPage = 0;

    public AchievementBottomScrollView(Context context) {
        this(context, null);
    }

    public AchievementBottomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AchievementBottomScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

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
                org.pmw.tinylog.Logger.debug("bottom smoothScrollTo 0");
                smoothScrollTo(0, 0);
                break;
            case 1:
                org.pmw.tinylog.Logger.debug("bottom smoothScrollTo 1");
                // This centres page 1. With width 800, the quarter is 200 and a page is 400; page
                // 1 spans 600 to 1000, and scrolling to 400 puts its centre at the middle of the
                // view. Page k always lands at k times half the width.
                smoothScrollTo(quarterWidth + pageWidth / 2, 0);
                break;
            case 2:
                org.pmw.tinylog.Logger.debug("bottom smoothScrollTo 2");
                // The cast truncates; for width 800 this gives 200 + 600 = 800, which centres page
                // 2 (1000 to 1400) in the view.
                smoothScrollTo((int) (quarterWidth + pageWidth * 1.5), 0);
                break;
        }
        // Touch snaps call this with false while isDragging is still set, so only they report the
        // settled page to the listener.
        if (isDragging && !notifyListener) {
            selectorListener.onScrollStateChanged(currentPage);
        }
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        contentWrapper = (LinearLayout) findViewById(R.id.bottom_scroll_content_wrapper);
        for (int i = 0; i < pages.length; i++) {
            pages[i] = (LinearLayout) contentWrapper.getChildAt(i);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The shifts divide by 4 and 2, rounding down; for example, a width of 1080 gives 270 and
        // 540. Both values are recomputed on every measure pass.
        quarterWidth = this.getMeasuredWidth() >> 2;
        pageWidth = this.getMeasuredWidth() >> 1;
        // the first and last children are quarter-width padding around the half-width pages
        for (int i = 0; i < 5; i++) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams)
                    pages[i].getLayoutParams();
            if (i == 0 || i == 4) {
                params.width = quarterWidth;
            } else {
                params.width = pageWidth;
            }
        }
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);

        // The reported value is the raw horizontal scroll offset in pixels, not a page index.
        if (isDragging) {
            selectorListener.onPageSelected(l);
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0) {
            pageSpan = w * 2;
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
                // snap to a neighbouring page once the drag passed half a page
                int scrollX = getScrollX();
                // This needs a measured width, since pageWidth is the divisor. For width 800 (page
                // 400, quarter 200), a drag of -250 gives x -250 < -200, so the view moves one
                // page left; a drag of +150 stays; a drag of +650 gives n 1 and x 250, so it moves
                // two pages.
                int x = (scrollX - touchStartScrollX) % pageWidth;
                int n = (scrollX - touchStartScrollX) / pageWidth;
                if (x > quarterWidth) {
                    scrollToPage(++n + currentPage, false);
                } else if (x < -quarterWidth){
                    scrollToPage(--n + currentPage, false);
                } else {
                    scrollToPage(n + currentPage, false);
                }

                // This is cleared after scrollToPage so that call still reports the settled page.
                isDragging = false;
                // Consuming UP here skips the superclass release handling, so no fling competes
                // with the snap.
                result = true;
                break;
        }

        return result;
    }

    @Override
    public void scrollTo(int x, int y) {
        super.scrollTo(x, y);
    }

    public void setOnSelectorListener(PageChangeListener listener) {
        selectorListener = listener;
    }
}
