package com.alreno.icommon.jsondata.enumtype;

/**
 * 活动分类. The JSON values are the constant names.
 */
public enum EventCategory {
	Online,
	Offline
}
