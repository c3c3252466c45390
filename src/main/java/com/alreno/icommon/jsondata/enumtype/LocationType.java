package com.alreno.icommon.jsondata.enumtype;

/**
 * 位置信息的来源. WFTLocation reads it back with valueOf, so the names are the stored values.
 */
public enum LocationType {
	GPS, SAME_REQ, CACHE, WIFI, CELL, AMAP, OFFLINE, MOCK
}
