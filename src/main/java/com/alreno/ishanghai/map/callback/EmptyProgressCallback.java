/*
 * No-op ErrorAwareCallback whose three status methods have empty bodies.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyProgressCallback implements ErrorAwareCallback {
	@Override
	public void onStart(int arg0) {}

	@Override
	public void onStop(int arg0) {}

	@Override
	public void onProgress(int arg0) {}
}
