/*
 * Turns the gestures a GestureDetector reports into actions on a HorizontalListView. Down and
 * fling are passed to the list's own methods, while a scroll changes its scrollX field. Taps and
 * long presses read the list's firstItemIndex, adapter and listeners directly.
 */
package com.alreno.icommon.view;

import android.graphics.Rect;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

/**
 * Gestures of a HorizontalListView: down and fling go to the list, a scroll moves it, and a tap
 * or long press on a child reaches the list's item listeners with the child's adapter position.
 */
class GestureHandler extends GestureDetector.SimpleOnGestureListener {

	final HorizontalListView listView;

	GestureHandler(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public boolean onDown(MotionEvent e) {
		return listView.onDown(e);
	}

	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
		return listView.onFling(e1, e2, velocityX, velocityY);
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		synchronized (listView) {
			// GestureDetector gives distanceX as the previous x minus the current x, so scrollX
			// grows as the finger moves left. The lock matches other code that synchronizes on the
			// list, and requestLayout then places the children again.
			listView.scrollX += (int) distanceX;
		}
		listView.requestLayout();
		return true;
	}

	@Override
	public boolean onSingleTapConfirmed(MotionEvent e) {
		int i = childAt(e);
		if (i >= 0) {
			View child = listView.getChildAt(i);
			// Child i shows adapter item firstItemIndex + 1 + i, so a firstItemIndex of -1 makes
			// child 0 position 0.
			int position = listView.firstItemIndex + 1 + i;
			long id = listView.adapter.getItemId(position);
			if (listView.onItemClickListener != null) {
				listView.onItemClickListener.onItemClick(listView, child, position, id);
			}
			if (listView.onItemSelectedListener != null) {
				listView.onItemSelectedListener.onItemSelected(listView, child, position, id);
			}
		}
		// The tap is consumed even when it lands on no child.
		return true;
	}

	@Override
	public void onLongPress(MotionEvent e) {
		int i = childAt(e);
		if (i >= 0 && listView.onItemLongClickListener != null) {
			int position = listView.firstItemIndex + 1 + i;
			listView.onItemLongClickListener.onItemLongClick(listView, listView.getChildAt(i), position,
					listView.adapter.getItemId(position));
		}
	}

	/**
	 * The first child whose bounds contain the touch point wins, and -1 means the point hit no
	 * child.
	 */
	private int childAt(MotionEvent e) {
		Rect rect = new Rect();
		for (int i = 0; i < listView.getChildCount(); i++) {
			View child = listView.getChildAt(i);
			rect.set(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
			if (rect.contains((int) e.getX(), (int) e.getY())) {
				return i;
			}
		}
		return -1;
	}
}
