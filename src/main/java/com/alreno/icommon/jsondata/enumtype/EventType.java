/*
 * Event type; Gson reads and writes the JSON names given in the annotations.
 */
package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * 活动类型
 * 
 */
public enum EventType {

	@SerializedName("sweepstakes")
	Sweepstakes("sweepstakes"), // 抽奖
	@SerializedName("check-in")
	CheckIn("checkins"), // 签到
	@SerializedName("promotion")
	Promotion("promotions"); // 宣传

	String m_value = null;

	EventType(String value) {
		m_value = value;
	}

	/**
	 * Returns a separate value, not the JSON name: CheckIn gives checkins, not check-in.
	 */
	@Override
	public String toString() {
		return m_value;
	}
}
