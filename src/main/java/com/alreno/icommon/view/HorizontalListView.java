/*
 * Horizontally scrolling adapter view that keeps only on-screen item views as children and queues
 * removed ones for reuse. Touches feed a GestureDetector built with GestureHandler, and onDown and
 * onFling stop or start a Scroller. Each onLayout takes the scroller position as scrollX and
 * clamps it to [0, maxScrollX]. It then drops children that scrolled out, fills gaps from the
 * adapter on both sides and places every child. AdapterDataObserver sets dataChanged so that the
 * next layout rebuilds the children.
 */
package com.alreno.icommon.view;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.Scroller;

import java.util.LinkedList;
import java.util.Queue;

public class HorizontalListView extends AdapterView<ListAdapter> {

	public boolean enabled = true;

	AdapterView.OnItemClickListener onItemClickListener;
	AdapterView.OnItemLongClickListener onItemLongClickListener;
	AdapterView.OnItemSelectedListener onItemSelectedListener;

	/**
	 * firstItemIndex is the adapter position just left of the first child, or -1 for none.
	 * lastItemIndex is the position the next child appended on the right will take.
	 */
	int firstItemIndex = -1;
	private int lastItemIndex = 0;
	/**
	 * Stays MAX_VALUE until the adapter's last item has been added, so scrolling right is
	 * unbounded until then.
	 */
	private int maxScrollX = Integer.MAX_VALUE;
	/**
	 * X position of the first child, carried across layouts and shifted by each delta.
	 */
	private int leftEdge = 0;

	/**
	 * scrollX is the target offset and lastScrollX the offset the children are laid out at; their
	 * difference is the shift.
	 */
	protected int scrollX;
	protected int lastScrollX;
	protected Scroller scroller;
	protected ListAdapter adapter;

	/**
	 * Removed children wait here and are passed to getView as convertView; poll returns null when
	 * the queue is empty.
	 */
	private Queue<View> recycledViews = new LinkedList<View>();

	private GestureDetector gestureDetector;

	boolean dataChanged = false;

	private DataSetObserver dataObserver = new AdapterDataObserver(this);

	private Runnable layoutRunnable = new LayoutRunnable(this);

	private GestureDetector.OnGestureListener gestureListener = new GestureHandler(this);

	public HorizontalListView(Context context, AttributeSet attrs) {
		super(context, attrs);

		initState();
	}

	/**
	 * Shifts leftEdge by delta and places children left to right, each taking its measured width
	 * plus its right padding.
	 */
	private void layoutChildren(int delta) {
		if (getChildCount() > 0) {
			leftEdge += delta;
			int xPos = leftEdge;

			for (int i = 0; i < getChildCount(); i++) {
				View child = getChildAt(i);
				int width = child.getMeasuredWidth();
				child.layout(xPos, 0, xPos + width, child.getMeasuredHeight());
				xPos += width + child.getPaddingRight();
			}
		}
	}

	/**
	 * Children are discarded without being queued for reuse.
	 */
	synchronized final void reset() {
		initState();
		removeAllViewsInLayout();
		requestLayout();
	}

	private void removeOffscreenViews(int delta) {
		View firstChild = getChildAt(0);

		// A child whose right edge after the shift is at or left of 0 is off screen. Passing it
		// moves leftEdge right, for example from -120 to -20 for a 100-wide child with no padding.
		while (firstChild != null && firstChild.getRight() + delta <= 0) {
			leftEdge += firstChild.getMeasuredWidth() + firstChild.getPaddingRight();

			recycledViews.offer(firstChild);
			removeViewInLayout(firstChild);
			firstItemIndex++;

			firstChild = getChildAt(0);
		}

		View lastChild = getChildAt(getChildCount() - 1);

		while (lastChild != null && lastChild.getLeft() + delta >= getWidth()) {
			recycledViews.offer(lastChild);
			removeViewInLayout(lastChild);
			lastItemIndex--;

			lastChild = getChildAt(getChildCount() - 1);
		}
	}

	/**
	 * Prepends previous items while space remains left of the first child after the shift, moving
	 * leftEdge left by each child's width plus padding.
	 */
	private void fillLeft(int leftEdge, int delta) {
		while (leftEdge + delta > 0 && firstItemIndex >= 0) {
			View child = this.adapter.getView(firstItemIndex, this.recycledViews.poll(), this);
			addAndMeasureChild(child, 0);

			leftEdge -= child.getMeasuredWidth();
			firstItemIndex--;

			this.leftEdge -= child.getMeasuredWidth() + child.getPaddingRight();
		}
	}

	private synchronized void initState() {
		this.firstItemIndex = -1;
		this.lastItemIndex = 0;
		this.leftEdge = 0;
		this.scrollX = 0;
		this.lastScrollX = 0;
		this.maxScrollX = Integer.MAX_VALUE;
		// New instances drop any running fling.
		this.scroller = new Scroller(getContext());
		this.gestureDetector = new GestureDetector(getContext(), this.gestureListener);
	}

	private void fillViews(int delta) {
		View lastChild = getChildAt(getChildCount() - 1);

		int startEdge = lastChild != null ? lastChild.getRight() : 0;
		// The right side is filled first, so an empty view starts with item 0 at x 0.
		fillRight(startEdge, delta);

		View firstChild = getChildAt(0);
		startEdge = firstChild != null ? firstChild.getLeft() : 0;
		fillLeft(startEdge, delta);
	}

	private void fillRight(int startEdge, int delta) {
		while (startEdge + delta < getWidth() && this.lastItemIndex < this.adapter.getCount()) {
			View child = this.adapter.getView(this.lastItemIndex, this.recycledViews.poll(), this);
			addAndMeasureChild(child, -1);

			startEdge += child.getMeasuredWidth();

			// For example, with lastScrollX 0, a right edge of 1500 and a width of 1080,
			// maxScrollX becomes 420; content narrower than the view clamps it to 0.
			if (this.lastItemIndex == this.adapter.getCount() - 1) {
				this.maxScrollX = this.lastScrollX + startEdge - getWidth();
			}

			if (this.maxScrollX < 0) {
				this.maxScrollX = 0;
			}

			this.lastItemIndex++;
		}
	}

	private void addAndMeasureChild(View child, int viewPos) {
		LayoutParams layoutParams = child.getLayoutParams();

		if (layoutParams == null) {
			layoutParams = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
					ViewGroup.LayoutParams.MATCH_PARENT);
		}

		// Children are added without requesting layout, because this runs inside onLayout. They
		// are measured AT_MOST this view's current size.
		addViewInLayout(child, viewPos, layoutParams, true);

		child.measure(
				MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
				MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Non-short-circuit | lets both the children and the gesture detector see every event.
		return super.dispatchTouchEvent(ev) | this.gestureDetector.onTouchEvent(ev);
	}

	@Override
	public ListAdapter getAdapter() {
		return this.adapter;
	}

	/**
	 * No selection is tracked, and setSelection ignores its argument.
	 */
	@Override
	public View getSelectedView() {
		return null;
	}

	protected boolean onDown(MotionEvent e) {
		this.scroller.forceFinished(true);
		return true;
	}

	protected boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		synchronized (HorizontalListView.this) {
			// Velocity is negated so a leftward swipe increases scrollX, within 0..maxScrollX.
			this.scroller.fling(this.scrollX, 0, (int) -velocityX, 0, 0, this.maxScrollX, 0, 0);
		}

		requestLayout();
		return true;
	}

	@Override
	protected synchronized void onLayout(boolean changed, int left, int top, int right, int bottom) {
		super.onLayout(changed, left, top, right, bottom);

		if (this.adapter == null) {
			return;
		}

		// After a data change the old laid-out offset becomes the target, so the refill from item
		// 0 is shifted by it.
		if (this.dataChanged) {
			int oldCurrentX = this.lastScrollX;

			initState();
			removeAllViewsInLayout();

			this.scrollX = oldCurrentX;
			this.dataChanged = false;
		}

		if (this.scroller.computeScrollOffset()) {
			this.scrollX = this.scroller.getCurrX();
		}

		if (this.scrollX <= 0) {
			this.scrollX = 0;
			this.scroller.forceFinished(true);
		}

		if (this.scrollX >= this.maxScrollX) {
			this.scrollX = this.maxScrollX;
			this.scroller.forceFinished(true);
		}

		// For example, lastScrollX 200 and scrollX 150 give a delta of +50, which moves the
		// content right.
		int delta = this.lastScrollX - this.scrollX;

		// Removing first puts views in the queue before the fills, and all three steps use the
		// same delta.
		removeOffscreenViews(delta);
		fillViews(delta);
		layoutChildren(delta);

		this.lastScrollX = this.scrollX;

		// Reposted only while the fling is unfinished.
		if (!this.scroller.isFinished()) {
			post(this.layoutRunnable);
		}
	}

	@Override
	public void setAdapter(ListAdapter adapter) {
		// Unregisters from the previous adapter so it no longer notifies this view.
		if (this.adapter != null) {
			this.adapter.unregisterDataSetObserver(this.dataObserver);
		}

		this.adapter = adapter;
		this.adapter.registerDataSetObserver(this.dataObserver);

		reset();
	}

	@Override
	public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
		this.onItemClickListener = listener;
	}

	@Override
	public void setOnItemLongClickListener(AdapterView.OnItemLongClickListener listener) {
		this.onItemLongClickListener = listener;
	}

	@Override
	public void setOnItemSelectedListener(AdapterView.OnItemSelectedListener listener) {
		this.onItemSelectedListener = listener;
	}

	@Override
	public void setSelection(int position) {
	}

}
