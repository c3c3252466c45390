package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * 活动状态. EventModel sorts by declaration order, so running events come first.
 */
public enum EventStatus {

	@SerializedName("active")
	Active,
	@SerializedName("pending")
	Pending,
	@SerializedName("finished")
	Finished
}
