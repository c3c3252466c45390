/*
 * Sends every touch on a tile to its gesture detector and, while a drag is active, reports moves
 * and the drop to the item listener.
 */
package com.alreno.ishanghai.metro.item;

import android.view.MotionEvent;
import android.view.View;

class ItemTouchListener implements View.OnTouchListener {
	final MetroItemView item;
	
	ItemTouchListener(MetroItemView item) {
		this.item = item;
	}

	public boolean onTouch(View view, MotionEvent motionEvent) {
		// while dragging after a long press, report moves and the final drop
		if(item.dragging) {
			// Listener is non-null here because dragging is set only in onLongPress when a
			// listener exists.
			if(motionEvent.getAction() == MotionEvent.ACTION_UP
					|| motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
				item.listener.onItemDrop(item, (int)motionEvent.getRawX(), (int)motionEvent.getRawY());
				item.dragging = false;
			}else if(motionEvent.getAction() == MotionEvent.ACTION_MOVE) {
				item.listener.onItemMove(item, (int)motionEvent.getRawX(), (int)motionEvent.getRawY());
			}
		}
		item.gestureDetector.onTouchEvent(motionEvent);
		// Returning true consumes each event, so the detector receives the whole gesture and can
		// detect a long press or a tap.
		return true;
	}
}
