package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * 设备状态. The declaration order is the index of the device lists (DeviceGrouper); toString is
 * the server's value.
 */
public enum DeviceStatus {

	@SerializedName("pending")
	pending("pending"),
	@SerializedName("approved")
	approved("approved"),
	@SerializedName("denied")
	denied("denied");

	String m_value;

	DeviceStatus(String value) {
		m_value = value;
	}

	@Override
	public String toString() {
		return m_value;
	}
}
