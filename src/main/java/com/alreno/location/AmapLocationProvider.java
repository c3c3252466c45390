/*
 * Wraps the AMap location client as an LbsProvider. start configures a continuous, high-accuracy
 * client that reports each fix through a LocationListenerAdapter. getLocation reads the client's
 * last known fix on demand, and stop shuts the client down. Both paths turn fixes into WFTLocation
 * through toWftLocation.
 */
package com.alreno.location;

import android.content.Context;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationClientOption.AMapLocationMode;
import com.alreno.icommon.jsondata.enumtype.LocationType;
import com.alreno.icommon.jsondata.usageinfo.WFTLocation;
import com.alreno.icommon.location.LbsProvider;
import com.alreno.icommon.location.LocationCallback;

import java.util.HashMap;

import org.common.log.ErrorLogger;

public class AmapLocationProvider implements LbsProvider {
	/**
	 * Shared by all instances; it translates the SDK's integer location type into a LocationType.
	 */
	private static final HashMap<Integer, LocationType> locationTypes = new LocationTypeMap();
	private AMapLocationClient client = null;
	private AMapLocationClientOption clientOption = null;

	/**
	 * Codes absent from the table, such as 3, give a null type rather than an error.
	 */
	final WFTLocation toWftLocation(AMapLocation location) {
		LocationType locationType = locationTypes.get(location.getLocationType());
		WFTLocation wftLocation = new WFTLocation(location);
		wftLocation.setPoi(location.getPoiName());
		wftLocation.setTime(location.getTime());
		wftLocation.setType(locationType);
		return wftLocation;
	}

	@Override
	public WFTLocation getLocation() {
		// Before start or after stop the client is null, so this returns null. A missing fix or
		// any exception also yields null.
		if (client != null) {
			try{
				AMapLocation location = client.getLastKnownLocation();
				if (location != null) {
					return toWftLocation(location);
				}
			}catch (Exception e){
			}
		}
		return null;
	}

	@Override
	public void stop() {
		if (client != null) {
			try {
				client.stopLocation();
				client.onDestroy();
			} catch (Exception e) {
				ErrorLogger.log(e);
			}
		}
		// Cleared even when shutdown threw, so later getLocation calls return null.
		client = null;
	}

	@Override
	public void start(Context context, int interval, LocationCallback callback) throws Exception {
		client = new AMapLocationClient(context);
		clientOption = new AMapLocationClientOption();
		clientOption.setLocationMode(AMapLocationMode.Hight_Accuracy);//设置定位模式为高精度模式
		clientOption.setNeedAddress(true);//设置是否返回地址信息
		clientOption.setOnceLocation(false);//设置是否只定位一次
		clientOption.setWifiActiveScan(true);//设置是否开启wifi扫描
		clientOption.setInterval(interval);
		clientOption.setMockEnable(false);//设置是否允许模拟位置
		client.setLocationOption(clientOption);
		client.setLocationListener(new LocationListenerAdapter(this, callback));
		client.startLocation();
	}
}
