/*
 * A ScrollView whose scrolling can be switched off with set_scrollable and whose intercepted touch
 * events can be observed. Each event reaching onInterceptTouchEvent is first passed to the
 * TouchEventListener, if one is set. When scrolling is off the view stops intercepting, so its
 * children receive the gestures.
 */
package com.alreno.ishanghai.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

import com.alreno.ishanghai.ui.listener.NavigationListener;

public class SwipeScrollView extends ScrollView {
    private NavigationListener parentCallback;
    private boolean scrollable = true;
    private TouchEventListener touchListener;

    public SwipeScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (this.touchListener != null) {
            this.touchListener.onTouchEvent(ev);
        }
        return !this.scrollable ? false : super.onInterceptTouchEvent(ev);
    }

    @Override
    protected void onScrollChanged(int x, int y, int old_x, int old_y) {
        super.onScrollChanged(x, y, old_x, old_y);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getAction()) {
            // 0 is ACTION_DOWN. With scrolling off the down event is refused by returning false,
            // so this view gets no later events of that gesture. Other actions always go to
            // ScrollView.
            case 0:
                if (this.scrollable) {
                    return super.onTouchEvent(ev);
                }
                return this.scrollable;
            default:
                return super.onTouchEvent(ev);
        }
    }

    public void setOnInterceptTouchEventListener(TouchEventListener onInterceptTouchListener) {
        this.touchListener = onInterceptTouchListener;
    }

    public void set_parent_interface(NavigationListener parent) {
        this.parentCallback = parent;
    }

    public void set_scrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }
}
