/*
 * No-op UserCallback: user, version, device list, image, boolean and status events are ignored,
 * and both state queries return false.
 */
package com.alreno.ishanghai.map.callback;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.VersionCheck;

import java.util.ArrayList;

final class EmptyUserCallback implements UserCallback {

	/**
	 * The enabled state is not stored, so nothing later reflects it.
	 */
	@Override
	public void onEnabledChanged(boolean isEnabled) {}
	@Override
	public void onStart(int arg0) {}
	@Override
	public void onStop(int arg0) {}
	@Override
	public void onProgress(int arg0) {}
	@Override
	public void onImage(Bitmap bitmap) {}
	/**
	 * Returns false so it never reports itself as loading.
	 */
	@Override
	public boolean isLoading() { return false; }
	/**
	 * Returns false so it never reports itself as cancelled.
	 */
	@Override
	public boolean isCancelled() { return false; }
	@Override
	public void onUser(UserData user) {}
	@Override
	public void onVersion(VersionCheck version) {}
	@Override
	public void onDeviceLists(ArrayList<DeviceData>[] lists) {}
	@Override
	public void onBooleanResult(Boolean arg0) {}
}
