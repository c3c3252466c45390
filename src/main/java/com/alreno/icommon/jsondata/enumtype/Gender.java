package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * 用户性别
 */
public enum Gender {

	@SerializedName("male")
	Male,
	@SerializedName("female")
	Female,
	@SerializedName("unknown")
	Unknown
}
