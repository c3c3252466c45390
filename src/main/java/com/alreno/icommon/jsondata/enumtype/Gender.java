package com.alreno.icommon.jsondata.enumtype;

/**
 * 用户性别. The JSON values are the constant names.
 */
public enum Gender {
	Male,
	Female,
	Unknown
}
