package com.alreno.icommon.jsondata.event;

import java.util.Date;

/**
 * 签到信息
 * 
 */
public class EventCheckinInfo {

	private String id;
	private String activityId;//	活动ID
	private String userId;//	用户ID
	private String userName;//	用户姓名
	private Date time;//	签到时间
	/**
	 * An int cannot be null, so a missing value reads as 0.
	 */
	private int point;//	积分
	
}
