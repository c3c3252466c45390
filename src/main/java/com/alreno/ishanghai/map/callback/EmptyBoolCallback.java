/*
 * No-op BoolCallback behind BoolCallback.EMPTY; every status event and the boolean result are
 * discarded.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyBoolCallback implements BoolCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void onBoolResult(boolean arg0) {}
}
