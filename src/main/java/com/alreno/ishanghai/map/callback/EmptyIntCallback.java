/*
 * No-op DefaultMapCallback that overrides only the three status events, each with an empty body.
 */
package com.alreno.ishanghai.map.callback;

final class EmptyIntCallback implements DefaultMapCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	
}
