/*
 * WISPr protocol error kinds; for each constant the Gson name, stored type and toString text are
 * the same string, such as NetworkException.
 */
package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * wispr协议错误类型
 * 
 */
public enum WisprErrorType {

	@SerializedName("NetworkException")
	NetworkException("NetworkException"), 		// 网络异常
	@SerializedName("RedirectionError")
	RedirectionError("RedirectionError"), 		// Portal跳转异常
	@SerializedName("AuthenticationError")
	AuthenticationError("AuthenticationError"); // 登录认证错误

	/**
	 * Set once by the constructor and returned unchanged by toString.
	 */
	String type;

	WisprErrorType(String t) {
		type = t;
	}

	@Override
	public String toString() {
		return type;
	}
	
}
