/*
 * No-op ToggleCallback backing ToggleCallback.EMPTY; toggle, reset and status events do nothing.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyToggleCallback implements ToggleCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void onReset() {}
	@Override
	public void onToggle(boolean arg0) {}
}
