/*
 * Fixed table from the SDK's integer location codes to LocationType, filled once in the
 * constructor; unlisted codes such as 3 are simply absent.
 */
package com.alreno.location;

import com.alreno.icommon.jsondata.enumtype.LocationType;

import java.util.HashMap;

final class LocationTypeMap extends HashMap<Integer, LocationType> {
	LocationTypeMap() {
		put(1, LocationType.GPS);
		put(2, LocationType.SAME_REQ);
		put(4, LocationType.CACHE);
		put(5, LocationType.WIFI);
		put(6, LocationType.CELL);
		put(7, LocationType.AMAP);
		put(8, LocationType.OFFLINE);
	}
}
