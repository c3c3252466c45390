/*
 * Advert source enum with two constants and no Gson name mapping.
 */
package com.alreno.icommon.jsondata.enumtype;

/**
 * 广告资源
 * 
 */
public enum AdvertSource {
	FROM_WFT,
	FROM_OTHER	// 来自其它(1)
}
