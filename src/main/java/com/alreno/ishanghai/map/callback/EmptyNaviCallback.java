/*
 * No-op NaviItemsCallback; status events and any loaded navigation item array, null included, are
 * ignored.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.ishanghai.navi.NaviItem;

final class EmptyNaviCallback implements NaviItemsCallback {

	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void onNaviItemsLoaded(NaviItem[] arg0) {}

}
