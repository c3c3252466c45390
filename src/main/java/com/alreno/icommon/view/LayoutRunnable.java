package com.alreno.icommon.view;

/**
 * Posted by a HorizontalListView while a fling runs: lays the list out again to advance it.
 */
class LayoutRunnable implements Runnable {

	final HorizontalListView listView;

	LayoutRunnable(HorizontalListView listView) {
		this.listView = listView;
	}

	@Override
	public void run() {
		listView.requestLayout();
	}
}
