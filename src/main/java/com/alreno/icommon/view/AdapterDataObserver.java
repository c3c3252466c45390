/*
 * Relays adapter notifications to a HorizontalListView: a change sets its dataChanged flag under
 * the view's lock, an invalidation resets it, and both then redraw and relayout.
 */
package com.alreno.icommon.view;

import android.database.DataSetObserver;

class AdapterDataObserver extends DataSetObserver {

	final HorizontalListView listView;

	AdapterDataObserver(HorizontalListView listView) {
		super();
		this.listView = listView;
	}

	@Override
	public void onChanged() {
		synchronized (this.listView) {
			this.listView.dataChanged = true;
		}

		this.listView.invalidate();
		this.listView.requestLayout();
	}

	@Override
	public void onInvalidated() {
		this.listView.reset();
		this.listView.invalidate();
		this.listView.requestLayout();
	}
}
