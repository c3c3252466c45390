/*
 * No-op MapStateCallback whose start, stop and progress handlers do nothing.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyStatusCallback implements MapStateCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
}
