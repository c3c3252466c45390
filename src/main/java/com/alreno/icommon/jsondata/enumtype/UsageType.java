package com.alreno.icommon.jsondata.enumtype;

/**
 * 
 * 获取密码或直接登录
 * 
 */
public enum UsageType {

	getPassword("getPassword"), 		// 获取密码
	portalLogin("portalLogin"), 		// Portal页面登录
	wsLogin("wsLogin"), 				// web service登录
	unknown("unknown"); 				// 未知原因获得密码

	/**
	 * toString is not overridden, so it returns the constant name, which here equals type.
	 */
	String type;

	UsageType(String t) {
		type = t;
	}

}
