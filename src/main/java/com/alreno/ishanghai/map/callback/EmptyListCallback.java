/*
 * No-op ConvenienceListCallback: paging, refresh, load-start and loaded-item events, plus the
 * status events, all do nothing.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.ishanghai.ui.convenience.shanghai.search.ConvenienceListItem;

import java.util.ArrayList;

final class EmptyListCallback implements ConvenienceListCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}

	@Override
	public void onPageSelected(int position) {}
	@Override
	public void onRefresh() {}
	@Override
	public void onLoadStart() {}
	/**
	 * The item list is never read or kept, so it stays with the caller.
	 */
	@Override
	public void onItemsLoaded(ArrayList<ConvenienceListItem> items) {}
}
