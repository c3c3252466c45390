/*
 * Event image kind; Gson maps the JSON names origin and brief to these constants.
 */
package com.alreno.icommon.jsondata.enumtype;

import com.google.gson.annotations.SerializedName;

/**
 * 活动图片类型
 * 
 */
public enum EventImageType {

	@SerializedName("origin")
	Origin,				//原图
	@SerializedName("brief")
	Brief;				//简介
}
