/*
 * No-op RadioListCallback: refreshed, appended and full radio lists are all dropped, as are the
 * status events.
 */
package com.alreno.ishanghai.map.callback;

import com.alreno.icommon.jsondata.radio.RadioList;

final class EmptyRadioListCallback implements RadioListCallback {

	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void onRadioListRefreshed(RadioList items) {}
	@Override
	public void onRadioListAppended(RadioList items) {}
	/**
	 * The list is not read, so null or empty lists are accepted.
	 */
	@Override
	public void onRadioList(RadioList items) {}

}
