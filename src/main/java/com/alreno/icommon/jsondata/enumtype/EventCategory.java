package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * 活动分类
 */
public enum EventCategory {

	@SerializedName("online")
	Online,
	@SerializedName("offline")
	Offline
}
