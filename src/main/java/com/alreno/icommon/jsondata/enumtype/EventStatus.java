package com.alreno.icommon.jsondata.enumtype;

/**
 * 活动状态. EventModel sorts by declaration order, so running events come first. The JSON values
 * are the constant names.
 */
public enum EventStatus {
	Active,
	Pending,
	Finished
}
