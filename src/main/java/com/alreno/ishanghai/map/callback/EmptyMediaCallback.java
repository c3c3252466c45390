/*
 * No-op MediaCallback that ignores status, image, QR code, page state, audio list and error
 * events.
 */
package com.alreno.ishanghai.map.callback;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.radio.AudioList;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

final class EmptyMediaCallback implements MediaCallback {
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void onQrCodeLoaded(Bitmap bitmap) {}
	/**
	 * Neither the state value nor the isCurrent flag is checked, so every combination is ignored.
	 */
	@Override
	public void onPageState(int state, boolean isCurrent) {}
	@Override
	public void onImageLoaded(Bitmap bitmap) {}
	@Override
	public void onAudioListLoaded(AudioList audioList) {}
	/**
	 * Errors passed here are dropped without logging or rethrowing.
	 */
	@Override
	public void onError(WSErrorResponse wsError) {}
}
