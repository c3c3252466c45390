/*
 * Listener for a loaded image and a loaded QR code bitmap, combining status events with the
 * methods of PlayerListener.
 */
package com.alreno.ishanghai.map.callback;

import android.graphics.Bitmap;

import com.alreno.icommon.listeners.StatusListener;
import com.alreno.ishanghai.ui.radio.player.PlayerListener;

public interface BitmapCallback extends StatusListener, PlayerListener {

	BitmapCallback EMPTY = new EmptyPlayerCallback();

	void onImageLoaded(Bitmap bitmap);

	void onQrCodeLoaded(Bitmap bitmap);
}
