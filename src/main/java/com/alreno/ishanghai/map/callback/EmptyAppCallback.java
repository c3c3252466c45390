/*
 * No-op RankCallback: every method has an empty body and both query methods return false, so it
 * can be passed wherever a RankCallback is required.
 */
package com.alreno.ishanghai.map.callback;

import android.graphics.Bitmap;

import com.alreno.icommon.jsondata.user.UserData;
import com.alreno.icommon.jsondata.webservice.DeviceData;
import com.alreno.icommon.jsondata.webservice.RankInfo;
import com.alreno.icommon.jsondata.webservice.VersionCheck;
import com.alreno.icommon.jsondata.webservice.WSErrorResponse;

import java.util.ArrayList;

/**
 * Package-private and final; outside this package it is reachable through RankCallback.EMPTY.
 */
final class EmptyAppCallback implements RankCallback {

	/**
	 * Members other than onRankInfo and onError come from the BaseCallback that RankCallback
	 * imports, not the one in this package.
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
	 * Always false, so it never reports loading in progress.
	 */
	@Override
	public boolean isLoading() { return false; }
	/**
	 * Always false, so it never reports itself as cancelled.
	 */
	@Override
	public boolean isCancelled() { return false; }
	@Override
	public void onRankInfo(RankInfo[] rankInfos) {}
	@Override
	public void onError(WSErrorResponse error) {}
	@Override
	public void onUser(UserData user) {}
	@Override
	public void onVersion(VersionCheck version) {}
	@Override
	public void onDeviceLists(ArrayList<DeviceData>[] lists) {}
	@Override
	public void onBooleanResult(Boolean arg0) {}
}
